/*
 * A one-method callback that RewardedAdLoader calls with the fixed string "key".
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

/**
 * Told the key of the rewarded ad that was shown, once the ad is dismissed.
 */
public interface AdUnitIdCallback {
    void onAdUnitIdReady(String key);
}
