package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import ads.RewardedState;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen callback for a rewarded ad. $backgroundKey is passed on when the ad is dismissed
 * or fails to show.
 */
public final class RewardedAD$Companion$showRewardedVideo$1 extends FullScreenContentCallback {
    final AdUnitIdCallback $monAdClosed;
    final String $backgroundKey;

    public RewardedAD$Companion$showRewardedVideo$1(AdUnitIdCallback adUnitIdCallback, String backgroundKey) {
        this.$monAdClosed = adUnitIdCallback;
        this.$backgroundKey = backgroundKey;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.d("getting_Debug_id", "Ad was dismissed.");
        // The stored ad is dropped after dismissal.
        RewardedState.rewardedAd = null;
        this.$monAdClosed.onAdUnitIdReady(this.$backgroundKey);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("getting_Debug_id", "Ad failed to show.");
        // On a failure to show, the stored ad is dropped and the caller hears without a reward.
        RewardedState.rewardedAd = null;
        this.$monAdClosed.onAdUnitIdReady(this.$backgroundKey);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        Log.d("getting_Debug_id", "Ad recorded an impression.");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Log.d("getting_Debug_id", "Ad showed fullscreen content.");
    }
}
