/*
 * Holds static helpers only; logEvent writes the name to Logcat at debug level under the AppEvent
 * tag.
 */
package util;

import android.content.Context;
import android.util.Log;

public final class AppUtils {

    private AppUtils() {
    }

    public static void logEvent(Context context, String name) {
        Log.d("AppEvent", name);
    }
}
