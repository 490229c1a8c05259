/*
 * Splash variant of the interstitial load callback. It writes the same shared loadCode and
 * loadedAd state as the general load callback, then forwards the same code to the splash screen
 * through onAdLoadResult and logs splash-specific analytics events. Both outcomes cast the
 * AppOpenListener it is given, so it must be a SplashFragment.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.mInterstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class InterstitialAdClass$Companion$loadInterstitialAdmobSplash$1 extends InterstitialAdLoadCallback {
    final AppOpenListener $intersCallBack;
    final Activity $activity;


    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");


        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
        // Shared state is written before the fragment is notified, so loadedAd already holds the
        // ad when the fragment receives 400.
        InterstitialAdClass.loadCode = 400;
        InterstitialAdClass.loadedAd = interstitialAd;
        ((SplashFragment) $intersCallBack).onAdLoadResult(400);
        AppUtils.logEvent($activity, "Splash_Int_Loaded");
    }

    public InterstitialAdClass$Companion$loadInterstitialAdmobSplash$1(AppOpenListener $intersCallBack, Activity $activity) {
        super();
        this.$intersCallBack = $intersCallBack;
        this.$activity = $activity;
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        Log.i("InterstitialAdClass", "onAdFailedToLoad    " + adError.getMessage());
        InterstitialAdClass.loadCode = 404;
        // On failure the fragment receives 404 with loadedAd already null, so no ad from an
        // earlier load is left behind.
        InterstitialAdClass.loadedAd = null;

        ((SplashFragment) $intersCallBack).onAdLoadResult(404);
        AppUtils.logEvent($activity, "Splash_Int_Load_Failed");
    }
}
