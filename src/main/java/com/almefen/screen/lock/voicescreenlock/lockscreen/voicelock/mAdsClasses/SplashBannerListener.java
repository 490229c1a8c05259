/*
 * Forwards a banner load result to an optional AdLoadListener, with true on success and false on
 * failure, and then updates a FrameLayout. On success the frame is shown holding
 * BannerAdLoader.splashBanner; on failure the static field is nulled and the frame is hidden.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SplashBannerListener extends AdListener {

    /**
     * Optional; when it is null, only the frame and the static field react to the result.
     */
    final AdLoadListener listener;
    final FrameLayout frameLayout;

    public SplashBannerListener(AdLoadListener listener, FrameLayout frameLayout) {
        this.listener = listener;
        this.frameLayout = frameLayout;
    }

    public void onAdLoaded() {
        // The listener hears of the load before the frame is changed.
        AdLoadListener listener1 = this.listener;
        if (listener1 != null) {
            listener1.onLoadingChanged(true);
        }

        View view = this.frameLayout;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        // Empty the frame first so that the banner ends up as its only child.
        ViewGroup viewGroup2 = this.frameLayout;
        if (viewGroup2 != null) {
            viewGroup2.removeAllViews();
        }

        ViewGroup viewGroup = this.frameLayout;
        if (viewGroup != null) {
            viewGroup.addView(BannerAdLoader.splashBanner);
        }
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdLoadListener listener1 = this.listener;
        if (listener1 != null) {
            listener1.onLoadingChanged(false);
        }

        BannerAdLoader.splashBanner = null;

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
