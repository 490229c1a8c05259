/*
 * Lets a screen switch the language through one static call, which hands the code to
 * FingerprintAndLocale.applyLanguage.
 */
package app.util;

import android.app.Activity;

import app.util.FingerprintAndLocale;

/**
 * Applies the chosen language to the app's resources; the settings screen does this before it
 * inflates its layout.
 */
public final class AppLocale {

    private AppLocale() {
    }

    public static void updateAppResourcesLocale(Activity activity, String languageCode) {
        new FingerprintAndLocale(18).applyLanguage(activity, languageCode);
    }
}
