/*
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd, used because play-services-ads is
 * not served here. A load fails with no fill on the main thread unless a test turned AdFill on;
 * then it delivers a blank ad whose show reports shown, then dismissed, on the main thread.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback;

    InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        AdFill.deliver(loadCallback, InterstitialAd::new);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // As in AppOpenAd here, the activity is ignored and the ad closes itself at once.
        AdFill.show(this::getFullScreenContentCallback, () -> { });
    }
}
