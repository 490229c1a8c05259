/*
 * Records the outcome of one interstitial load in the static InterstitialState.interstitialAd
 * slot, where a new load replaces any earlier ad. It also logs an analytics event named by the
 * outcome and by whether the screen is the splash. The listener, screen and activity are captured
 * when the load starts and stay fixed for this callback.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import ads.InterstitialState;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

/**
 * Load result of InterstitialAdManager.loadInterstitialAd: the ad is held in InterstitialState.interstitialAd, or InterstitialState.interstitialAd is
 * cleared. For the splash, either outcome tells the splash screen that the ad stage is over.
 */
public final class InterstitialAdClassForAll$Companion$loadInterstitialAdmob$1 extends InterstitialAdLoadCallback {
    final AdLoadListener $fragment;
    final String $screen;
    final Activity $activity;

    public InterstitialAdClassForAll$Companion$loadInterstitialAdmob$1(AdLoadListener fragment, String screen, Activity activity) {
        this.$fragment = fragment;
        this.$screen = screen;
        this.$activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("InterstitialAdClassForAll", "onAdLoaded");
        InterstitialState.interstitialAd = interstitialAd;
        // This is an exact match only: a screen of "SplashIntro", or null, takes the Other_ branch
        // here, unlike the prefix test in the show callback.
        if (Intrinsics.areEqual(this.$screen, "Splash")) {
            AppUtils.logEvent(this.$activity, "Splash_Int_Loaded");
            // A null listener skips the notice, so only the stored ad and the event remain.
            if (this.$fragment != null) {
                this.$fragment.onAdsEnabledChanged(true);
            }
        } else {
            AppUtils.logEvent(this.$activity, "Other_Int_Loaded");
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("InterstitialAdClassForAll", "onAdFailedToLoad " + loadAdError.getMessage());
        // Clearing on failure means a failed reload also drops an ad stored earlier.
        InterstitialState.interstitialAd = null;
        if (Intrinsics.areEqual(this.$screen, "Splash")) {
            AppUtils.logEvent(this.$activity, "Splash_Int_Load_Failed");
            if (this.$fragment != null) {
                this.$fragment.onAdsEnabledChanged(true);
            }
        } else {
            AppUtils.logEvent(this.$activity, "Other_Int_Load_Failed");
        }
    }
}
