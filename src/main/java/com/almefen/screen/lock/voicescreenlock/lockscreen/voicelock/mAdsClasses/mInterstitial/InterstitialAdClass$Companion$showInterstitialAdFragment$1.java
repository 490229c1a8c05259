/*
 * Tracks one shown interstitial for InterstitialAdClass, with $from telling the splash screen
 * ("splash") apart from every other screen. It keeps the shared isShowing, loadedAd, adStatus and
 * splashInterShown fields in step with the ad's state and logs per-screen analytics events. It
 * reports failures and impressions to the InterstitialCallback using the captured $type. After a
 * dismissal or a failed show it clears the ad and calls preloadAd, and for non-splash screens it
 * also starts a fresh load with the whole-app interstitial id from AppPreferences.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.mInterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;
import util.ImpressionRunnable;

public final class InterstitialAdClass$Companion$showInterstitialAdFragment$1 extends FullScreenContentCallback {
    final Activity $activity;
    final String $from;
    final InterstitialCallback $intersCallBack;
    final int $pos;
    final String $type;

    public InterstitialAdClass$Companion$showInterstitialAdFragment$1(String $from, Activity $activity, InterstitialCallback $intersCallBack, int $pos, String $type) {
        super();
        this.$from = $from;
        this.$activity = $activity;
        this.$intersCallBack = $intersCallBack;
        this.$pos = $pos;
        this.$type = $type;
    }

    /**
     * Runs the impression report directly, forwarding $type to onImpressionTracked.
     */
    public static void notifyImpression(InterstitialCallback $intersCallBack, int $pos, String $type) {
        onAdImpression$lambda$0($intersCallBack, $pos, $type);
    }

    private static final void onAdImpression$lambda$0(InterstitialCallback $intersCallBack, int $pos, String $type) {
        // Both arguments are checked for null here, so a null callback or type throws before any
        // report is made.
        Intrinsics.checkNotNullParameter($intersCallBack, "$intersCallBack");
        Intrinsics.checkNotNullParameter($type, "$type");

        $intersCallBack.onImpressionTracked($type);
    }

    public void onAdClicked() {
        super.onAdClicked();
        // areEqual compares by value and accepts a null $from, which then counts as a non-splash
        // screen.
        if (Intrinsics.areEqual(this.$from, "splash")) {
            AppUtils.logEvent(this.$activity, "Splash_Int_click");
        } else {
            AppUtils.logEvent(this.$activity, "Other_Int_click");
        }

        Log.i("InterstitialAdClass", "loadInterstitialAdmob:onAdClicked");
    }

    public void onAdDismissedFullScreenContent() {
        Activity activity;
        String appId;
        // A dismissed interstitial cannot be shown again, so the shared reference is dropped and
        // isShowing is reset before a new load is requested.
        InterstitialAdClass.loadedAd = null;
        InterstitialAdClass.isShowing = false;

        InterstitialAdClass.preloadAd();
        InterstitialAdClass.adStatus = 1;

        // Only non-splash screens start a direct reload here; on the splash path, preloadAd above
        // is the only reload request.
        if (!Intrinsics.areEqual(this.$from, "splash")) {
            AppUtils.logEvent(this.$activity, "Other_Int_Close");
            activity = this.$activity;

            appId = AppPreferences.getInstance(activity).getWholeAppInterstitial();
            Intrinsics.checkNotNullExpressionValue(appId, "getWholeAppInterstitial(...)");

            InterstitialLoader.load(activity, appId);
        } else {
            AppUtils.logEvent(this.$activity, "Splash_Int_Close");
        }

        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was dismissed.");
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String appId;

        InterstitialAdClass.loadedAd = null;
        InterstitialAdClass.isShowing = false;
        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad failed to show 11.");
        // The callback learns of the failure before any reload starts, and it receives the same
        // $type the show was requested for.
        this.$intersCallBack.onAdFailed(this.$type);
        InterstitialAdClass.preloadAd();
        InterstitialAdClass.adStatus = 1;
        if (!Intrinsics.areEqual(this.$from, "splash")) {
            AppUtils.logEvent(this.$activity, "Other_Int_Failed");
            Activity activity = this.$activity;
            appId = AppPreferences.getInstance(activity).getWholeAppInterstitial();
            Intrinsics.checkNotNullExpressionValue(appId, "getWholeAppInterstitial(...)");
            InterstitialLoader.load(activity, appId);
        } else {
            AppUtils.logEvent(this.$activity, "Splash_Int_Failed");
        }
    }

    public void onAdImpression() {
        super.onAdImpression();
        // Reports the impression to the callback shortly after on the main thread
        new Handler(Looper.getMainLooper()).postDelayed(new ImpressionRunnable(
                this.$intersCallBack,
                this.$pos,
                this.$type,
                4
        ), 100L);
    }

    public void onAdShowedFullScreenContent() {
        if (Intrinsics.areEqual(this.$from, "splash")) {
            // splashInterShown is set only on this splash path and nothing in this callback resets
            // it, unlike isShowing, which the dismiss and fail paths clear.
            InterstitialAdClass.splashInterShown = true;

            AppUtils.logEvent(this.$activity, "Splash_Int_Show");
        } else {
            AppUtils.logEvent(this.$activity, "Other_Int_Show");
        }
        InterstitialAdClass.isShowing = true;
        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad showed fullscreen content.");
    }
}
