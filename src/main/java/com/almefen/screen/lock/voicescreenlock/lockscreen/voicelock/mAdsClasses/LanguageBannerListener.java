/*
 * Reports a banner load result twice. It tells an optional AdLoadListener through
 * onLoadingChanged, with true on success and false on failure. It also updates a FrameLayout,
 * which either shows BannerAdLoader.languageBanner or is hidden. Both paths set
 * NativeAdManager.languageLoading to false, and a failure nulls the static banner field.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class LanguageBannerListener extends AdListener {

    /**
     * Optional callback; when it is null, the load result is only reflected in the frame.
     */
    final AdLoadListener listener;
    final FrameLayout frameLayout;

    public LanguageBannerListener(AdLoadListener listener, FrameLayout frameLayout) {
        this.listener = listener;
        this.frameLayout = frameLayout;
    }

    public void onAdLoaded() {
        // The caller is told of the result before the frame is updated.
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onLoadingChanged(true);
        }

        NativeAdManager.languageLoading = false;
        View view = this.frameLayout;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // Clearing first leaves the banner as the frame's single child.
        ViewGroup viewGroup2 = this.frameLayout;
        if (viewGroup2 != null) {
            viewGroup2.removeAllViews();
        }
        ViewGroup viewGroup = this.frameLayout;
        if (viewGroup != null) {
            viewGroup.addView(BannerAdLoader.languageBanner);
        }
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onLoadingChanged(false);
        }

        BannerAdLoader.languageBanner = null;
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
