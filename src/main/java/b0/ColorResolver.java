package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The app's merged helper: a color resource resolved against a context.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
