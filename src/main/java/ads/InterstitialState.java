/*
 * Keeps the interstitial flags, counters and loaded ad in plain static fields. They are neither
 * volatile nor synchronized, so every caller shares one process-wide copy.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's shared interstitial state: the loaded ad, whether one is showing, when the last one
 * closed (elapsedRealtime), the ads counted against getAdsCounter, skip the next ad once, whether
 * the splash interstitial was shown, and whether the first preload was requested.
 */
public final class InterstitialState {
    public static InterstitialAd interstitialAd;
    public static boolean isShowing;
    public static long lastClosedAt;
    public static int adCounter;
    public static boolean skipNextAd;
    public static boolean splashAdShown;
    public static boolean preloadRequested;

    /**
     * The constructor is private, so only the static fields are ever used.
     */
    private InterstitialState() {
    }
}
