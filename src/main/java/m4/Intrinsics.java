package m4;

/**
 * Kotlin's null checks under their shortened names.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void p(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
