/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardedAd, used because play-services-ads is
 * not served here. A load fails with no fill on the main thread unless a test turned AdFill on;
 * then it delivers a blank ad whose show reports shown, the earned reward, then
 * dismissed, on the main thread. Without a fill there is no ad, so no reward is ever granted.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private static final RewardItem REWARD = new RewardItem() {
    };

    private FullScreenContentCallback fullScreenContentCallback;

    RewardedAd() {
    }

    /**
     * The ad unit and the request are ignored; the SDK loads an ad for that unit.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        AdFill.deliver(loadCallback, RewardedAd::new);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The activity is ignored; the SDK shows the ad full screen in it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        AdFill.show(this::getFullScreenContentCallback, () -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(REWARD);
            }
        });
    }
}
