package com.bumptech.glide;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The app's merged helper: the loaded rewarded ad and its reward flag, plus navigation and
 * drawable look-ups.
 */
public final class d_2 {
    public static RewardedAd a;
    public static boolean b;
    public static UiModeManager c;

    private d_2() {
    }

    public static NavController p(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static Drawable r(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
