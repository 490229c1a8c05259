/*
 * Shows one ad container when its native ad loads and sets it to View.GONE when loading fails, so
 * no empty space remains. Both outcomes are logged under the "NativeAd1" tag, which keeps these
 * entries apart from the other "NativeAd" lines.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdBannerForAll$loadNativeOnBoardingOne$adLoader$1 extends AdListener {
    /**
     * Container whose visibility follows the load result. It may be null; each use is null-checked
     * first.
     */
    final FrameLayout $frameLayout;

    public NativeAdBannerForAll$loadNativeOnBoardingOne$adLoader$1(FrameLayout frameLayout) {
        this.$frameLayout = frameLayout;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        Log.e("NativeAd1", "onAdFailedToLoad: " + loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("NativeAd1", "onAdLoaded");
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
