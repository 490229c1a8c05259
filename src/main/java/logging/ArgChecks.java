/*
 * Two error-logging helpers that behave the same way: each logs the message and stack trace at
 * error level under the ArgChecks tag.
 */
package logging;

import android.util.Log;

public final class ArgChecks {

    private ArgChecks() {
    }

    public static void reportError(String message, Exception error) {
        Log.e("ArgChecks", message, error);
    }

    public static void logError(String message, Exception error) {
        Log.e("ArgChecks", message, error);
    }
}
