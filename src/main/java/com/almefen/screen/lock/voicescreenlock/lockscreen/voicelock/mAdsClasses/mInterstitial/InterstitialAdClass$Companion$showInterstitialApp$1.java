/*
 * Full-screen callback for an interstitial shown app-wide. On dismissal or a failed show it clears
 * the shared loadedAd and at once loads a replacement with the whole-app interstitial id from
 * AppPreferences, so a new ad is being fetched after each use. Unlike the fragment callback, it
 * leaves isShowing and adStatus untouched and reports nothing to a caller. Clicks and successful
 * shows are only logged.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.mInterstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdClass$Companion$showInterstitialApp$1 extends FullScreenContentCallback {
    final Activity $activity;

    public InterstitialAdClass$Companion$showInterstitialApp$1(Activity activity) {
        super();
        this.$activity = activity;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.i("InterstitialAdClass", "loadInterstitialAdmob app  :onAdClicked");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        String appId;
        InterstitialAdClass.loadedAd = null;
        Activity activity = this.$activity;
        appId = AppPreferences.getInstance(activity).getWholeAppInterstitial();
        // The id is checked for null, so a missing preference value throws here instead of
        // reaching InterstitialLoader.load.
        Intrinsics.checkNotNullExpressionValue(appId, "getWholeAppInterstitial(...)");

        InterstitialLoader.load(activity, appId);
        Log.i("InterstitialAdClass", "loadInterstitialAdmob app :Ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String appId;
        // Same clearing and reload as on dismissal, because an ad that failed to show is not kept
        // for another try.
        InterstitialAdClass.loadedAd = null;
        Log.i("InterstitialAdClass", "loadInterstitialAdmob app :Ad failed to show 11.");
        Activity activity = this.$activity;
        appId = AppPreferences.getInstance(activity).getWholeAppInterstitial();
        Intrinsics.checkNotNullExpressionValue(appId, "getWholeAppInterstitial(...)");
        InterstitialLoader.load(activity, appId);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i("InterstitialAdClass", "loadInterstitialAdmob app :Ad showed fullscreen content.");
    }
}
