package com.google.android.datatransport.runtime;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.ResultKt;

/**
 * The app's merged helper: an argument null check and Kotlin's Result failure check.
 */
public final class f_2 {

    private f_2() {
    }

    public static void b(Object value, String message) {
        Preconditions.checkNotNull(value, message);
    }

    public static void F(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
