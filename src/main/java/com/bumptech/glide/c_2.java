package com.bumptech.glide;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's shared interstitial state.
 * c the loaded interstitial, d an interstitial is showing, e when the last ad closed
 * (elapsedRealtime), f ads requested, g skip the next ad once, h the splash interstitial was
 * shown, i the first interstitial preload was requested.
 */
public final class c_2 {
    public static InterstitialAd c;
    public static boolean d;
    public static long e;
    public static int f;
    public static boolean g;
    public static boolean h;
    public static boolean i;

    private c_2() {
    }
}
