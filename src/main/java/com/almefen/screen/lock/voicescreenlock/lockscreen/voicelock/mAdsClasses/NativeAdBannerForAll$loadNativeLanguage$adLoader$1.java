/*
 * Ends a native ad request by clearing the shared NativeAdManager.languageLoading flag and
 * updating the UI. Success makes the container visible and reports true to the optional
 * AdLoadListener. Failure sets the container to View.GONE and reports false. Both outcomes are
 * logged under "NativeAd".
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdBannerForAll$loadNativeLanguage$adLoader$1 extends AdListener {
    final FrameLayout $frameLayout;
    /**
     * Optional callback told whether the ad slot is now shown. Null is tolerated and simply
     * skipped.
     */
    final AdLoadListener $listener;

    public NativeAdBannerForAll$loadNativeLanguage$adLoader$1(FrameLayout frameLayout, AdLoadListener adLoadListener) {
        this.$frameLayout = frameLayout;
        this.$listener = adLoadListener;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The flag is cleared before anything else on both paths. If it were not cleared, it would
        // stay set after a failure too.
        NativeAdManager.languageLoading = false;
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        AdLoadListener adLoadListener = this.$listener;
        if (adLoadListener != null) {
            adLoadListener.onVisibilityChanged(false);
        }
        Log.e("NativeAd", "onAdFailedToLoad: " + loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        NativeAdManager.languageLoading = false;
        AdLoadListener adLoadListener = this.$listener;
        if (adLoadListener != null) {
            adLoadListener.onVisibilityChanged(true);
        }
        Log.d("NativeAd", "onAdLoaded");
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
