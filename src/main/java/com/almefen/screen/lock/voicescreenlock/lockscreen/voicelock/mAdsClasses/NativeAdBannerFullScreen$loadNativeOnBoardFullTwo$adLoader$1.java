/*
 * Listener for a native ad load: on success it makes the frame visible, and on failure it hides
 * the frame and passes "failed" to the status listener. Either captured reference may be null.
 * Unlike the matching listener for the other full-screen slot, nothing is logged.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBannerFullScreen$loadNativeOnBoardFullTwo$adLoader$1 extends AdListener {

    final FrameLayout $frameLayout;
    final NativeAdStatusListener $listener;

    public NativeAdBannerFullScreen$loadNativeOnBoardFullTwo$adLoader$1(FrameLayout frameLayout, NativeAdStatusListener nativeAdStatusListener) {
        this.$frameLayout = frameLayout;
        this.$listener = nativeAdStatusListener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        NativeAdStatusListener nativeAdStatusListener = this.$listener;
        if (nativeAdStatusListener != null) {
            // The listener is told only of failure; a successful load is not reported to it.
            nativeAdStatusListener.onLoadResult("failed");
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
