/*
 * Gathers static fingerprint helpers and one instance method for the language. The two theme
 * arrays are read together by index, so a key's position in FINGER_THEMES picks its drawable. The
 * hardware and enrolment checks go straight to FingerprintManagerCompat. applyLanguage rewrites
 * the process default locale and the activity's resource configuration.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * The app's merged helper: fingerprint hardware and enrolment checks, the fingerprint themes'
 * pictures, and applying the chosen language; the kind is not used.
 */
public final class FingerprintAndLocale {
    public final int kind;

    /** The fingerprint themes' keys, FINGER_THEME_ONE to FINGER_THEME_TWENTY, in order. */
    private static final String[] FINGER_THEMES = {
            "ONE", "TWO", "THREE", "FOUR", "FIVE",
            "SIX", "SEVEN", "EIGHT", "NINE", "TEN",
            "ELEVEN", "TWELVE", "THIRTEEN", "FOURTEEN", "FIFTEEN",
            "SIXTEEN", "SEVENTEEN", "EIGHTEEN", "NINETEEN", "TWENTY",
    };

    /**
     * Must keep the same length and order as FINGER_THEMES, since entry i is the picture for key
     * i.
     */
    private static final int[] FINGER_THEME_DRAWABLES = {
            R.drawable.fingerprint_theme_1, R.drawable.fingerprint_theme_2, R.drawable.fingerprint_theme_3, R.drawable.fingerprint_theme_4,
            R.drawable.fingerprint_theme_5, R.drawable.fingerprint_theme_6, R.drawable.fingerprint_theme_7, R.drawable.fingerprint_theme_8,
            R.drawable.fingerprint_theme_9, R.drawable.fingerprint_theme_10, R.drawable.fingerprint_theme_11, R.drawable.fingerprint_theme_12,
            R.drawable.fingerprint_theme_13, R.drawable.fingerprint_theme_14, R.drawable.fingerprint_theme_15, R.drawable.fingerprint_theme_16,
            R.drawable.fingerprint_theme_17, R.drawable.fingerprint_theme_18, R.drawable.fingerprint_theme_19, R.drawable.fingerprint_theme_20,
    };

    public FingerprintAndLocale(int kind) {
        this.kind = kind;
    }

    /** The picture of a fingerprint theme by its key; an unknown key gives the first theme's. */
    public static int fingerprintThemeDrawable(String name) {
        // The prefix is stripped before the lookup, so "FINGER_THEME_THREE" and "THREE" both give
        // index 2 and fingerprint_theme_3.
        int index = Arrays.asList(FINGER_THEMES).indexOf(name.replace("FINGER_THEME_", ""));
        // An unknown key gives -1, which Math.max raises to 0.
        return FINGER_THEME_DRAWABLES[Math.max(index, 0)];
    }

    public static boolean isHardwareDetected(Activity activity) {
        return FingerprintManagerCompat.from(activity).isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(Context context) {
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
    }

    public void applyLanguage(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        // Locale.setDefault affects the whole process, such as later date and number formatting,
        // not only this activity.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Only resources loaded after this come in the new language; views already showing text
        // keep it.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
