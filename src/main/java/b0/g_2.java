package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The app's merged helper: the permission check.
 */
public final class g_2 {

    private g_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
