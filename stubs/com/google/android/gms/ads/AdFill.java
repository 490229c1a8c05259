/*
 * TEST SWITCH of the Google Mobile Ads stand-in (play-services-ads is not served here).
 * Off by default: every ad request fails with no fill. Only a test's own call to setFill(true)
 * makes later requests load blank ads. It also holds the load and show steps that the
 * full-screen ad stand-ins (interstitial, app-open, rewarded) share.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class AdFill {

    private static volatile boolean fill;

    private AdFill() {
    }

    public static void setFill(boolean fill) {
        AdFill.fill = fill;
    }

    public static boolean isFill() {
        return fill;
    }

    /** A full-screen ad's load: on the main thread, the blank ad when filled, else no fill. */
    public static <T> void deliver(AdLoadCallback<T> callback, Supplier<T> blankAd) {
        boolean filled = fill;
        // A real load waits on a server; this one always answers on the next main-looper turn.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                callback.onAdLoaded(blankAd.get());
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** A full-screen ad's show: shown, impression, then whatever happens in between, dismissed. */
    public static void show(Supplier<FullScreenContentCallback> callbackSource, Runnable inBetween) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = callbackSource.get();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            inBetween.run();
            if (callback != null) {
                // Dismissal follows in the same turn, with no time on screen.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
