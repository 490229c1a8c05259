package com.google.android.datatransport.runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's merged helper: Kotlin's null checks and equality under their shortened names.
 */
public final class b_2 {

    private b_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
