/*
 * Polls the shared RewardedState.rewardedAd for the premium screen and shows the rewarded ad once
 * it is present. Each run checks for the ad. If the ad is missing, the run posts a new instance
 * with the next type to the main looper 5000 ms later, so the type works as an attempt counter.
 * When the ad is found, the fragment's view model receives BooleanEvent(false), the callback and
 * background key are attached with AdPresenter.setRewardCallback, and AdPresenter.show displays
 * the ad. After the last miss the same false event is posted and a toast reports the failure.
 */
package app.clicks;

import ads.RewardedState;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdUnitIdCallback;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PremiumFragment;
import ads.AdPresenter;
import base.BooleanEvent;
import kotlin.jvm.internal.Intrinsics;

// Waits for the rewarded ad to load, checking four times 5 s apart before giving up.
public final class PremiumAdRunnable implements Runnable {
    /**
     * Passed unchanged to setRewardCallback and to every rescheduled instance.
     */
    public final String backgroundKey;
    public final Activity activity;
    public final PremiumFragment fragment;
    /**
     * Handed to AdPresenter along with the ad; the premium click listener passes the fragment
     * itself here.
     */
    public final AdUnitIdCallback onRewardAdClosed;
    /**
     * Attempt counter: 0, 1 and 2 reschedule on a miss with the value plus one, and any value from
     * 3 up gives up instead of retrying.
     */
    public final int type;

    public PremiumAdRunnable(PremiumFragment premiumFragment, Activity activity, AdUnitIdCallback adUnitIdCallback, String str, int i) {
        this.type = i;
        this.fragment = premiumFragment;
        this.activity = activity;
        this.onRewardAdClosed = adUnitIdCallback;
        this.backgroundKey = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PremiumFragment premiumFragment = this.fragment;
        AdUnitIdCallback adUnitIdCallback = this.onRewardAdClosed;
        String str = this.backgroundKey;
        Activity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = PremiumFragment.REQUEST_NONE;
                // Each captured value is checked for null, so a null one throws when the run
                // starts rather than when the ad is shown.
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adUnitIdCallback, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(str, "$backgroundKey");
                // RewardedState.rewardedAd is read again before each use, and each read is null-checked on its own.
                if (RewardedState.rewardedAd != null) {
                    // The false event is posted as soon as the ad is seen, before it is shown, and
                    // answers the BooleanEvent(true) posted at click time.
                    premiumFragment.getViewModel().event.post(new BooleanEvent(false));
                    RewardedAd rewardedAd = RewardedState.rewardedAd;
                    if (rewardedAd != null) {
                        AdPresenter.setRewardCallback(adUnitIdCallback, str, rewardedAd);
                        RewardedAd rewardedAd2 = RewardedState.rewardedAd;
                        if (rewardedAd2 != null) {
                            AdPresenter.show(13, rewardedAd2, activity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Example: a click at time 0 schedules type 0 at 5 s. Misses then run type 1 at 10
                // s, type 2 at 15 s and type 3 at 20 s, so the ad has about 20 s to load.
                new Handler(Looper.getMainLooper()).postDelayed(new PremiumAdRunnable(premiumFragment, activity, adUnitIdCallback, str, 1), 5000L);
                return;
            case 1:
                int i6 = PremiumFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adUnitIdCallback, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(str, "$backgroundKey");
                // Same check as type 0; only the type passed to the next instance differs.
                if (RewardedState.rewardedAd != null) {
                    premiumFragment.getViewModel().event.post(new BooleanEvent(false));
                    RewardedAd rewardedAd3 = RewardedState.rewardedAd;
                    if (rewardedAd3 != null) {
                        AdPresenter.setRewardCallback(adUnitIdCallback, str, rewardedAd3);
                        RewardedAd rewardedAd4 = RewardedState.rewardedAd;
                        if (rewardedAd4 != null) {
                            AdPresenter.show(13, rewardedAd4, activity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new PremiumAdRunnable(premiumFragment, activity, adUnitIdCallback, str, 2), 5000L);
                return;
            case 2:
                int i8 = PremiumFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adUnitIdCallback, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(str, "$backgroundKey");
                // Third check; a miss here schedules the final attempt.
                if (RewardedState.rewardedAd != null) {
                    premiumFragment.getViewModel().event.post(new BooleanEvent(false));
                    RewardedAd rewardedAd5 = RewardedState.rewardedAd;
                    if (rewardedAd5 != null) {
                        AdPresenter.setRewardCallback(adUnitIdCallback, str, rewardedAd5);
                        RewardedAd rewardedAd6 = RewardedState.rewardedAd;
                        if (rewardedAd6 != null) {
                            AdPresenter.show(13, rewardedAd6, activity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new PremiumAdRunnable(premiumFragment, activity, adUnitIdCallback, str, 3), 5000L);
                return;
            // Final attempt, reached by type 3 and any larger value; it still shows the ad if the
            // ad has arrived by now.
            default:
                int i10 = PremiumFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adUnitIdCallback, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(str, "$backgroundKey");
                if (RewardedState.rewardedAd != null) {
                    premiumFragment.getViewModel().event.post(new BooleanEvent(false));
                    RewardedAd rewardedAd7 = RewardedState.rewardedAd;
                    if (rewardedAd7 != null) {
                        AdPresenter.setRewardCallback(adUnitIdCallback, str, rewardedAd7);
                        RewardedAd rewardedAd8 = RewardedState.rewardedAd;
                        if (rewardedAd8 != null) {
                            AdPresenter.show(13, rewardedAd8, activity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // No further instance is posted, so polling stops here; the false event is still
                // sent before the toast.
                premiumFragment.getViewModel().event.post(new BooleanEvent(false));
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
