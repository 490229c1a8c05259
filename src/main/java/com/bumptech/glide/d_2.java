package com.bumptech.glide;

import android.app.UiModeManager;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The app's merged helper: the loaded rewarded ad and its reward flag, and the UI mode service.
 */
public final class d_2 {
    public static RewardedAd a;
    public static boolean b;
    public static UiModeManager c;

    private d_2() {
    }
}
