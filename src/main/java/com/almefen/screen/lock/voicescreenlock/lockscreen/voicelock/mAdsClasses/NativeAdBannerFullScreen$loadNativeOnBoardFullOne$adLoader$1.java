/*
 * Listener for a native ad load. It shows the frame when an ad loads; on failure it hides the
 * frame and reports "failed" to the status listener. Both captured references may be null and are
 * checked before use.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBannerFullScreen$loadNativeOnBoardFullOne$adLoader$1 extends AdListener {

    final FrameLayout $frameLayout;
    final NativeAdStatusListener $listener;

    public NativeAdBannerFullScreen$loadNativeOnBoardFullOne$adLoader$1(FrameLayout frameLayout, NativeAdStatusListener nativeAdStatusListener) {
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
            // Only failure is reported to the listener; onAdLoaded below changes visibility alone.
            nativeAdStatusListener.onLoadResult("failed");
        }
        // The whole LoadAdError is logged through its string form after the listener has been
        // told.
        Log.d("NativeAd", "onAdFailedToLoad: " + loadAdError);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("NativeAd", "onAdLoaded");
        FrameLayout frameLayout = this.$frameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
