package com.bumptech.glide;

import android.app.UiModeManager;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The app's merged helper: the UI mode service, the television device type, and finding a
 * binding's child views.
 */
public final class e_2 {
    public static UiModeManager a;
    public static int b = 1;

    private e_2() {
    }

    public static <T extends View> T g(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
