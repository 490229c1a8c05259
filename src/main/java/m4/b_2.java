package m4;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's merged helper: Kotlin's null checks and equality, plus the analytics event log.
 */
public final class b_2 {

    private b_2() {
    }

    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void k0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Context context, String name) {
        util.AppUtils.logEvent(context, name);
    }
}
