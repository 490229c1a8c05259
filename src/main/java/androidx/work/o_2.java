package androidx.work;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.util.Locale;

/**
 * The app's merged helper: fingerprint hardware and enrolment checks, and applying the chosen
 * language; the kind is not used.
 */
public final class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    public static boolean i(Activity activity) {
        return FingerprintManagerCompat.from(activity).isHardwareDetected();
    }

    public static boolean j(Context context) {
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
    }

    public void m(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
