/*
 * When the ad SDK reports a load, makes the given FrameLayout visible and puts
 * BannerAdLoader.importantBanner in it alone. When loading fails, it nulls that static field and
 * hides the frame.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ImportantBannerListener extends AdListener {
    /**
     * Container supplied by the caller; each use of it is null-checked.
     */
    final FrameLayout frameLayout;

    public ImportantBannerListener(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void onAdLoaded() {
        View view = this.frameLayout;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        // Dropping prior children stops a repeat load from stacking banners in the frame.
        ViewGroup viewGroup2 = this.frameLayout;
        if (viewGroup2 != null) {
            viewGroup2.removeAllViews();
        }

        ViewGroup viewGroup = this.frameLayout;
        if (viewGroup != null) {
            viewGroup.addView(BannerAdLoader.importantBanner);
        }
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Shared state is reset before the view changes.
        BannerAdLoader.importantBanner = null;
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
