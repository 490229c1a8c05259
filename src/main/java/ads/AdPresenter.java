/*
 * Static helpers for one loaded rewarded ad. setRewardCallback and the first showRewardedAd attach
 * a full-screen content callback built from a callback and a key. show and its two aliases display
 * the ad over an activity and record an earned reward in RewardedState.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdUnitIdCallback;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RewardedAD$Companion$showRewardedVideo$1;

/**
 * Shows the rewarded ad: the content callback first, then the ad. An earned reward sets RewardedState.rewardEarned,
 * which the callback's screen reads when the ad is dismissed.
 */
public final class AdPresenter {

    public static void setRewardCallback(AdUnitIdCallback callback, String key, RewardedAd ad) {
        // Each call installs a new content callback, which replaces any callback set earlier. Call
        // it before show so that the dismissal reaches the callback.
        ad.setFullScreenContentCallback(new RewardedAD$Companion$showRewardedVideo$1(callback, key));
    }

    public static void showRewardedAd(AdUnitIdCallback callback, String key, RewardedAd ad) {
        setRewardCallback(callback, key, ad);
    }

    public static void show(int kind, RewardedAd ad, Activity activity) {
        // The reward listener only sets the flag to true. Nothing here resets it, so the code that
        // reads it must clear it between ads.
        ad.show(activity, rewardItem -> RewardedState.rewardEarned = true);
    }

    public static void showRewardedAd(int kind, RewardedAd ad, Activity activity) {
        show(kind, ad, activity);
    }

    public static void presentRewardedAd(int kind, RewardedAd ad, Activity activity) {
        show(kind, ad, activity);
    }
}
