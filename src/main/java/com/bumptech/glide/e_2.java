package com.bumptech.glide;

import android.app.UiModeManager;

/**
 * The app's merged helper: the UI mode service and the television device type.
 */
public final class e_2 {
    public static UiModeManager a;
    public static int b = 1;

    private e_2() {
    }
}
