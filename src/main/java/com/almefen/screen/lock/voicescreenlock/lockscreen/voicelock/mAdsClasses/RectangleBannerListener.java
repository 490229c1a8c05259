/*
 * Toggles a FrameLayout's visibility from ad callbacks without adding or removing children. It
 * makes the frame visible after a load and GONE after a failed load or a close, and logs each
 * event at debug level.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class RectangleBannerListener extends AdListener {

    final FrameLayout adContainer;

    public RectangleBannerListener(FrameLayout frameLayout) {
        this.adContainer = frameLayout;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // There is no null check here, so the container must be non-null.
        adContainer.setVisibility(View.VISIBLE);
        Log.d("LOG_TAG", "onAdLoaded");
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("LOG_TAG", "onAdFailedToLoad");
        adContainer.setVisibility(View.GONE);
    }

    public void onAdClosed() {
        Log.d("LOG_TAG", "onAdClosed");
        adContainer.setVisibility(View.GONE);
    }
}
