/*
 * Waits for a rewarded ad in the shared RewardedState.rewardedAd slot and shows it for a
 * RewardFragment, rescheduling itself on the main looper. Each run checks the slot. If an ad is
 * there, it clears the fragment view model's loading flag, attaches onRewardAdClosed with the
 * background key, and shows the ad on the activity. If not, steps 0 to 2 post a new instance with
 * the next step 5000 ms later. Step 3 or any other value clears the loading flag and shows a short
 * error toast. The slot is only read here, never filled.
 */
package app.ui;

import ads.RewardedState;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdUnitIdCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdRunnable implements Runnable {

    /**
     * Attempt counter: 0, 1 and 2 lead to another try on a miss, while 3 and every other value,
     * including negatives, end with a toast.
     */
    public final int step;
    /**
     * Provides the view model whose loadingState is set to false when the wait ends, whichever way
     * it ends.
     */
    public final RewardFragment owner;
    public final Activity activity;
    public final AdUnitIdCallback onRewardAdClosed;
    public final String backgroundKey;

    /**
     * The owner, activity, callback and key are copied unchanged into each follow-up runnable, and
     * only step advances.
     */
    public RewardAdRunnable(RewardFragment rewardFragment, Activity activity, AdUnitIdCallback adUnitIdCallback, String str, int step) {
        this.step = step;
        this.owner = rewardFragment;
        this.activity = activity;
        this.onRewardAdClosed = adUnitIdCallback;
        this.backgroundKey = str;
    }

    // Waits for the rewarded ad up to three times, 5 seconds apart, before giving up.
    @Override // java.lang.Runnable
    public final void run() {
        int currentStep = step;
        String backgroundKey = this.backgroundKey;
        AdUnitIdCallback onRewardAdClosed = this.onRewardAdClosed;
        Activity activity = this.activity;
        RewardFragment owner = this.owner;
        // Trace with the slot empty throughout: runs happen at roughly 0, 5, 10 and 15 seconds for
        // steps 0 to 3, and the last one shows the toast.
        switch (currentStep) {
            case 0:
                int i = RewardFragment.defaultAdType;
                // These checks throw when a constructor argument was null, so the failure surfaces
                // on the main thread at run time.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(onRewardAdClosed, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(backgroundKey, "$backgroundKey");
                if (RewardedState.rewardedAd != null) {
                    owner.getViewModel().loadingState.setOrPostValue(new base.BooleanEvent(Boolean.FALSE));
                    // RewardedState.rewardedAd is read afresh before each use. If it turns null
                    // between reads, the step returns with nothing shown, no toast and no further
                    // retry.
                    RewardedAd rewardedAd3 = RewardedState.rewardedAd;
                    if (rewardedAd3 != null) {
                        // The reward callback is bound to this ad and background key first, and
                        // only then is the ad shown.
                        ads.AdPresenter.setRewardCallback(onRewardAdClosed, backgroundKey, rewardedAd3);
                        RewardedAd rewardedAd4 = RewardedState.rewardedAd;
                        if (rewardedAd4 != null) {
                            ads.AdPresenter.showRewardedAd(13, rewardedAd4, activity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The retry goes to the main looper, so every later check runs on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new RewardAdRunnable(owner, activity, onRewardAdClosed, backgroundKey, 1), 5000L);
                return;
            case 1:
                int i3 = RewardFragment.defaultAdType;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(onRewardAdClosed, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(backgroundKey, "$backgroundKey");
                if (RewardedState.rewardedAd != null) {
                    owner.getViewModel().loadingState.setOrPostValue(new base.BooleanEvent(Boolean.FALSE));
                    RewardedAd rewardedAd = RewardedState.rewardedAd;
                    if (rewardedAd != null) {
                        ads.AdPresenter.setRewardCallback(onRewardAdClosed, backgroundKey, rewardedAd);
                        RewardedAd rewardedAd2 = RewardedState.rewardedAd;
                        if (rewardedAd2 != null) {
                            ads.AdPresenter.showRewardedAd(13, rewardedAd2, activity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Step 2 is next; it is the last step that can still schedule another try.
                new Handler(Looper.getMainLooper()).postDelayed(new RewardAdRunnable(owner, activity, onRewardAdClosed, backgroundKey, 2), 5000L);
                return;
            case 2:
                int i4 = RewardFragment.defaultAdType;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(onRewardAdClosed, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(backgroundKey, "$backgroundKey");
                if (RewardedState.rewardedAd != null) {
                    owner.getViewModel().loadingState.setOrPostValue(new base.BooleanEvent(Boolean.FALSE));
                    RewardedAd rewardedAd5 = RewardedState.rewardedAd;
                    if (rewardedAd5 != null) {
                        ads.AdPresenter.setRewardCallback(onRewardAdClosed, backgroundKey, rewardedAd5);
                        RewardedAd rewardedAd6 = RewardedState.rewardedAd;
                        if (rewardedAd6 != null) {
                            ads.AdPresenter.showRewardedAd(13, rewardedAd6, activity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new RewardAdRunnable(owner, activity, onRewardAdClosed, backgroundKey, 3), 5000L);
                return;
            // Handles step 3 and any value outside 0 to 2, checking the slot one final time
            // without rescheduling.
            default:
                int i5 = RewardFragment.defaultAdType;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(onRewardAdClosed, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(backgroundKey, "$backgroundKey");
                if (RewardedState.rewardedAd != null) {
                    owner.getViewModel().loadingState.setOrPostValue(new base.BooleanEvent(Boolean.FALSE));
                    RewardedAd rewardedAd7 = RewardedState.rewardedAd;
                    if (rewardedAd7 != null) {
                        ads.AdPresenter.setRewardCallback(onRewardAdClosed, backgroundKey, rewardedAd7);
                        RewardedAd rewardedAd8 = RewardedState.rewardedAd;
                        if (rewardedAd8 != null) {
                            ads.AdPresenter.showRewardedAd(13, rewardedAd8, activity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Clearing the loading flag before the toast ends the fragment's loading state
                // even though no ad was shown.
                owner.getViewModel().loadingState.setOrPostValue(new base.BooleanEvent(Boolean.FALSE));
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
