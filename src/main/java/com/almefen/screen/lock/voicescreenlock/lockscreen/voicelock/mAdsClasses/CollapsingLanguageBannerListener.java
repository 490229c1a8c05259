/*
 * Shows BannerAdLoader.collapsingBanner in the given FrameLayout after a successful load and hides
 * the frame after a failed one. Both outcomes reset the static flag
 * NativeAdManager.languageLoading to false before touching the view.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class CollapsingLanguageBannerListener extends AdListener {
    final FrameLayout frameLayout;

    public CollapsingLanguageBannerListener(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void onAdLoaded() {
        // Reset first, so the flag is false even when the frame is null.
        NativeAdManager.languageLoading = false;
        View view = this.frameLayout;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // Old children are removed so that the frame ends up holding only this banner.
        ViewGroup viewGroup2 = this.frameLayout;
        if (viewGroup2 != null) {
            viewGroup2.removeAllViews();
        }
        ViewGroup viewGroup = this.frameLayout;
        if (viewGroup != null) {
            viewGroup.addView(BannerAdLoader.collapsingBanner);
        }
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        NativeAdManager.languageLoading = false;
        View view = this.frameLayout;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }
}
