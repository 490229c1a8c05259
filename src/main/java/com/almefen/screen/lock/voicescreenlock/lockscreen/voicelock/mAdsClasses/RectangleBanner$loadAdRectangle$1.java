/*
 * Banner listener that keeps the ad container and an optional loading view in step with the ad.
 * The container becomes visible on load and gone on close or load failure. The loading view, when
 * present, is hidden in all three callbacks. $adContainer is used without a null check, so it must
 * not be null.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class RectangleBanner$loadAdRectangle$1 extends AdListener {
    final FrameLayout $adContainer;
    final View $loading;

    public RectangleBanner$loadAdRectangle$1(FrameLayout frameLayout, View view) {
        this.$adContainer = frameLayout;
        this.$loading = view;
    }

    @Override
    public void onAdClosed() {
        Log.d("LOG_TAG", "onAdClosed");
        // GONE rather than INVISIBLE, so the closed banner no longer takes layout space.
        this.$adContainer.setVisibility(View.GONE);
        View view = this.$loading;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("LOG_TAG", "onAdFailedToLoad");
        this.$adContainer.setVisibility(View.GONE);
        View view = this.$loading;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.$adContainer.setVisibility(View.VISIBLE);
        View view = this.$loading;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        Log.d("LOG_TAG", "onAdLoaded");
    }
}
