package com.bumptech.glide;

import android.app.UiModeManager;

/**
 * The app's merged helper: the UI mode service.
 */
public final class d_2 {
    public static UiModeManager c;

    private d_2() {
    }
}
