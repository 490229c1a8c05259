/*
 * Load callback that stores a loaded rewarded ad in RewardedState.rewardedAd. On failure it logs
 * the error's message, domain and response info and sets the field to null. A failed load
 * therefore also discards any ad stored earlier, and later code finds none.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import ads.RewardedState;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the last loaded rewarded ad in RewardedState.rewardedAd so it can be shown later.
 */
public final class RewardedAD$Companion$loadRewardedAd$1 extends RewardedAdLoadCallback {
    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("getting_Debug_id", "Reward Ad was loaded.");
        RewardedState.rewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("getting_Debug_id", adError.getMessage());
        Log.d("getting_Debug_id", adError.getDomain());
        Log.d("getting_Debug_id", "" + adError.getResponseInfo());
        RewardedState.rewardedAd = null;
    }
}
