/*
 * Polls the shared RewardedState.rewardedAd for the lock selection screen and shows the rewarded
 * ad once it is present. A run that finds no ad posts a new instance with the next type to the
 * main looper after 5000 ms, so types 0 to 3 count the attempts. When the ad is there, the
 * fragment's view model receives BooleanEvent(false), AdPresenter.setRewardCallback attaches the
 * callback and key, and AdPresenter.show displays the ad. The final miss posts the same false
 * event and shows a failure toast.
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
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SelectLockFragment;
import ads.AdPresenter;
import base.BooleanEvent;
import kotlin.jvm.internal.Intrinsics;

// Waits for the rewarded ad to load, checking four times 5 s apart before giving up.
public final class SelectLockAdRunnable implements Runnable {
    /**
     * Forwarded to setRewardCallback and copied into each rescheduled instance; the select lock
     * click listener passes an empty string.
     */
    public final String backgroundKey;
    public final Activity activity;
    public final SelectLockFragment fragment;
    /**
     * The select lock click listener passes the fragment itself as this callback.
     */
    public final AdUnitIdCallback onRewardAdClosed;
    /**
     * Attempt counter: 0, 1 and 2 retry with the value plus one, and any value from 3 up is the
     * last try.
     */
    public final int type;

    public SelectLockAdRunnable(SelectLockFragment selectLockFragment, Activity activity, AdUnitIdCallback adUnitIdCallback, String str, int i) {
        this.type = i;
        this.fragment = selectLockFragment;
        this.activity = activity;
        this.onRewardAdClosed = adUnitIdCallback;
        this.backgroundKey = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectLockFragment selectLockFragment = this.fragment;
        AdUnitIdCallback adUnitIdCallback = this.onRewardAdClosed;
        String str = this.backgroundKey;
        Activity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = SelectLockFragment.REQUEST_NONE;
                // Each captured value must be non-null; a null one throws as soon as the run
                // starts.
                Intrinsics.checkNotNullParameter(selectLockFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adUnitIdCallback, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(str, "$backgroundKey");
                // RewardedState.rewardedAd is read again before every use, and each read is null-checked separately.
                if (RewardedState.rewardedAd != null) {
                    // The false event goes out before the ad is shown and answers the
                    // BooleanEvent(true) posted by the click.
                    selectLockFragment.getViewModel().event.post(new BooleanEvent(false));
                    RewardedAd rewardedAd = RewardedState.rewardedAd;
                    if (rewardedAd != null) {
                        AdPresenter.setRewardCallback(adUnitIdCallback, str, rewardedAd);
                        RewardedAd rewardedAd2 = RewardedState.rewardedAd;
                        if (rewardedAd2 != null) {
                            AdPresenter.show(13, rewardedAd2, activity);
                        }
                    }
                } else {
                    // Example: the click schedules type 0 at 5 s. Misses then run type 1 at 10 s,
                    // type 2 at 15 s and type 3 at 20 s.
                    new Handler(Looper.getMainLooper()).postDelayed(new SelectLockAdRunnable(selectLockFragment, activity, adUnitIdCallback, str, 1), 5000L);
                }
                break;
            case 1:
                int i6 = SelectLockFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(selectLockFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adUnitIdCallback, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(str, "$backgroundKey");
                // Same check as type 0; only the type passed to the next instance differs.
                if (RewardedState.rewardedAd != null) {
                    selectLockFragment.getViewModel().event.post(new BooleanEvent(false));
                    RewardedAd rewardedAd3 = RewardedState.rewardedAd;
                    if (rewardedAd3 != null) {
                        AdPresenter.setRewardCallback(adUnitIdCallback, str, rewardedAd3);
                        RewardedAd rewardedAd4 = RewardedState.rewardedAd;
                        if (rewardedAd4 != null) {
                            AdPresenter.show(13, rewardedAd4, activity);
                        }
                    }
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new SelectLockAdRunnable(selectLockFragment, activity, adUnitIdCallback, str, 2), 5000L);
                }
                break;
            case 2:
                int i8 = SelectLockFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(selectLockFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adUnitIdCallback, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(str, "$backgroundKey");
                // Third check; a miss here schedules the final attempt.
                if (RewardedState.rewardedAd != null) {
                    selectLockFragment.getViewModel().event.post(new BooleanEvent(false));
                    RewardedAd rewardedAd5 = RewardedState.rewardedAd;
                    if (rewardedAd5 != null) {
                        AdPresenter.setRewardCallback(adUnitIdCallback, str, rewardedAd5);
                        RewardedAd rewardedAd6 = RewardedState.rewardedAd;
                        if (rewardedAd6 != null) {
                            AdPresenter.show(13, rewardedAd6, activity);
                        }
                    }
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new SelectLockAdRunnable(selectLockFragment, activity, adUnitIdCallback, str, 3), 5000L);
                }
                break;
            // Final attempt, used by type 3 and any larger value; an ad that has arrived by now is
            // still shown.
            default:
                int i10 = SelectLockFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(selectLockFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adUnitIdCallback, "$onRewardAdClosed");
                Intrinsics.checkNotNullParameter(str, "$backgroundKey");
                if (RewardedState.rewardedAd != null) {
                    selectLockFragment.getViewModel().event.post(new BooleanEvent(false));
                    RewardedAd rewardedAd7 = RewardedState.rewardedAd;
                    if (rewardedAd7 != null) {
                        AdPresenter.setRewardCallback(adUnitIdCallback, str, rewardedAd7);
                        RewardedAd rewardedAd8 = RewardedState.rewardedAd;
                        if (rewardedAd8 != null) {
                            AdPresenter.show(13, rewardedAd8, activity);
                        }
                    }
                } else {
                    // Polling ends here with no new instance posted, and the false event is sent
                    // before the toast.
                    selectLockFragment.getViewModel().event.post(new BooleanEvent(false));
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
