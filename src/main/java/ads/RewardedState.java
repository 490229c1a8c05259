/*
 * Static slots, so one loaded rewarded ad and one reward flag exist per process.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The loaded rewarded ad and whether its reward was earned.
 */
public final class RewardedState {
    public static RewardedAd rewardedAd;
    public static boolean rewardEarned;

    private RewardedState() {
    }
}
