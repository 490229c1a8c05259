/*
 * Ties one interstitial show to the shared InterstitialState flags and to the caller's
 * AdCompletionListener. Any screen whose name starts with "Splash" counts as splash: it uses the
 * Splash_ event names, sets splashAdShown and skips the reload. Every other screen reloads using
 * the whole-app interstitial id from AppPreferences.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import ads.InterstitialState;
import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.prefs.AppPreferences;
import util.AppUtils;

/**
 * Content callback of the shared interstitial. Dismissal or a failure to show drops the ad, ends
 * the showing state and tells the screen's listener; outside the splash the whole-app
 * interstitial is loaded again. Dismissal also starts the time between two ads.
 */
public final class InterstitialAdClassForAll$Companion$showAd$1 extends FullScreenContentCallback {
    final AdCompletionListener $listener;
    final String $screen;
    final Activity $activity;

    public InterstitialAdClassForAll$Companion$showAd$1(AdCompletionListener listener, String screen, Activity activity) {
        this.$listener = listener;
        this.$screen = screen;
        this.$activity = activity;
    }

    private boolean isSplash() {
        // A null screen counts as not splash, so it logs Other_ events and starts a reload.
        return this.$screen != null && this.$screen.startsWith("Splash");
    }

    private void reload() {
        if (!isSplash()) {
            InterstitialAdManager.loadInterstitialAd(AppPreferences.getInstance(this.$activity).getWholeAppInterstitial(), this.$activity, null, "LOAD_CALL");
        }
    }

    @Override
    public void onAdClicked() {
        AppUtils.logEvent(this.$activity, isSplash() ? "Splash_Int_click" : "Other_Int_click");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("InterstitialAdClassForAll", "onAdShowedFullScreenContent");
        // isShowing stays true until a dismissal or a failed show resets it below.
        InterstitialState.isShowing = true;
        if (isSplash()) {
            // This class only sets splashAdShown and nothing here resets it.
            InterstitialState.splashAdShown = true;
        }
        AppUtils.logEvent(this.$activity, isSplash() ? "Splash_Int_Show" : "Other_Int_Show");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("InterstitialAdClassForAll", "onAdDismissedFullScreenContent");
        InterstitialState.interstitialAd = null;
        InterstitialState.isShowing = false;
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes. A
        // failed show does not update this timestamp.
        InterstitialState.lastClosedAt = SystemClock.elapsedRealtime();
        AppUtils.logEvent(this.$activity, isSplash() ? "Splash_Int_Close" : "Other_Int_Close");
        // The reload starts before the listener is told, so the next ad is already loading when
        // the screen moves on.
        reload();
        if (this.$listener != null) {
            this.$listener.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("InterstitialAdClassForAll", "onAdFailedToShowFullScreenContent");
        InterstitialState.interstitialAd = null;
        InterstitialState.isShowing = false;
        AppUtils.logEvent(this.$activity, isSplash() ? "Splash_Int_Failed" : "Other_Int_Failed");
        reload();
        if (this.$listener != null) {
            // On failure both calls go out, dismissal first, so a listener that only moves on in
            // onAdDismissed still moves on.
            this.$listener.onAdDismissed();
            this.$listener.onAdUnavailable();
        }
    }
}
