package m4;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks and the analytics event log, as the interest screen calls them.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void logEvent(Context context, String name) {
        util.AppUtils.logEvent(context, name);
    }
}
