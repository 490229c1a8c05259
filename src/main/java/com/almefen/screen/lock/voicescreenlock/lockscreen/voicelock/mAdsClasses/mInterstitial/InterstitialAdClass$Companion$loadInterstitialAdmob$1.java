/*
 * Handles the result of a general, non-splash interstitial load by writing shared static state on
 * InterstitialAdClass. On success loadCode becomes 400 and the ad is kept in loadedAd. On failure
 * loadCode becomes 404 and loadedAd is cleared. Each outcome is also reported as an analytics
 * event through the captured activity.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.mInterstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class InterstitialAdClass$Companion$loadInterstitialAdmob$1 extends InterstitialAdLoadCallback {
    final Activity $activity;
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");

        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
        // 400 and 404 are this code's success and failure markers, and the splash load callback
        // uses the same pair.
        InterstitialAdClass.loadCode = 400;
        InterstitialAdClass.loadedAd = interstitialAd;
        AppUtils.logEvent($activity, "Other_Int_Loaded");
    }

    public InterstitialAdClass$Companion$loadInterstitialAdmob$1( Activity $activity) {
        super();
        this.$activity = $activity;
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        Log.i("InterstitialAdClass", "onAdFailedToLoad    " + adError.getMessage());
        InterstitialAdClass.loadCode = 404;
        InterstitialAdClass.loadedAd = null;
        AppUtils.logEvent($activity, "Other_Int_Load_Failed");
    }
}
