package com.google.android.datatransport.cct.internal;

import android.content.Context;

import util.AppUtils;

/**
 * The app's merged helper: the analytics event log.
 */
public final class f_2 {

    private f_2() {
    }

    public static void O(Context context, String name) {
        AppUtils.logEvent(context, name);
    }
}
