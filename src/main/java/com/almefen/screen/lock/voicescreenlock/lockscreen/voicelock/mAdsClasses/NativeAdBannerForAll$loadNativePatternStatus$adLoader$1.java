/*
 * Shows or collapses one ad container according to whether its native ad loaded. A loaded ad gives
 * VISIBLE. A failure gives View.GONE, so no empty slot remains. Each result is logged under
 * "NativeAd".
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdBannerForAll$loadNativePatternStatus$adLoader$1 extends AdListener {
    /**
     * Container driven by the callbacks. Each access is null-checked, so null just disables the
     * visibility update.
     */
    final FrameLayout $frameLayout;

    public NativeAdBannerForAll$loadNativePatternStatus$adLoader$1(FrameLayout frameLayout) {
        this.$frameLayout = frameLayout;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        Log.e("NativeAd", "onAdFailedToLoad: " + loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("NativeAd", "onAdLoaded");
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
