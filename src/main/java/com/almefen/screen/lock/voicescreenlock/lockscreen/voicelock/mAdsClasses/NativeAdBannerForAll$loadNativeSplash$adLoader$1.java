/*
 * Handles the events of a native ad request by updating the UI and recording analytics through
 * AppUtils.logEvent with the stored Activity. Success notifies the optional AdLoadListener with
 * true, logs "Splash_native_show" and shows the container. Failure hides the container with
 * View.GONE, notifies the listener with false and logs "Splash_native_failed". Clicks are recorded
 * under a name chosen by the size flag.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import util.AppUtils;

public final class NativeAdBannerForAll$loadNativeSplash$adLoader$1 extends AdListener {
    final Activity $activity;
    final FrameLayout $frameLayout;
    /**
     * Chooses the click event name: true records "Splash_native_clickB", false records
     * "Splash_native_clickS".
     */
    final boolean $isLarge;
    /**
     * Optional callback told whether the ad slot is shown. Null is skipped in both load callbacks.
     */
    final AdLoadListener $listener;

    public NativeAdBannerForAll$loadNativeSplash$adLoader$1(FrameLayout frameLayout, AdLoadListener adLoadListener, Activity activity, boolean z) {
        this.$frameLayout = frameLayout;
        this.$listener = adLoadListener;
        this.$activity = activity;
        this.$isLarge = z;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        super.onAdClicked();
        // The base method runs first, then exactly one of the two click events is recorded,
        // depending on the flag.
        if (this.$isLarge) {
            AppUtils.logEvent(this.$activity, "Splash_native_clickB");
        } else {
            AppUtils.logEvent(this.$activity, "Splash_native_clickS");
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        AdLoadListener adLoadListener = this.$listener;
        if (adLoadListener != null) {
            adLoadListener.onVisibilityChanged(false);
        }
        Log.e("NativeAd", "onAdFailedToLoad: " + loadAdError);
        // The failure is recorded after the container is hidden and the listener is notified, so
        // analytics never runs before the UI update.
        AppUtils.logEvent(this.$activity, "Splash_native_failed");
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        AdLoadListener adLoadListener = this.$listener;
        if (adLoadListener != null) {
            adLoadListener.onVisibilityChanged(true);
        }
        Log.d("NativeAd", "onAdLoaded");
        // The show event is logged before the container is made visible.
        AppUtils.logEvent(this.$activity, "Splash_native_show");
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
