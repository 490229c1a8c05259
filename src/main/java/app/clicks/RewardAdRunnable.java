/*
 * Waits for the shared static RewardedState.rewardedAd and shows it for DashboardFragment once it
 * is non-null. The mode counts attempts. In modes 0, 1 and 2, the run either shows the ad or posts
 * a new runnable with the next mode to the main looper 5000 ms later. Any higher mode makes the
 * last check. Before an ad is shown, or when the last check gives up, the view model's
 * loadingEvent is emitted with false.
 */
package app.clicks;

import ads.RewardedState;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import ads.AdPresenter;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdUnitIdCallback;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.DashboardFragment;
import base.BooleanEvent;

// Shows the rewarded ad once loaded, checking again every 5 s up to three times
public final class RewardAdRunnable implements Runnable {

    /**
     * Attempt counter: 0 to 2 may retry, and 3 or more is final. Example: a run at mode 0 with no
     * ad is followed by checks 5 s later (mode 1), 10 s later (mode 2) and 15 s later (mode 3);
     * after that a toast reports failure.
     */
    public final int mode;
    public final DashboardFragment fragment;
    public final Activity activity;
    /**
     * Passed unchanged, together with backgroundKey, to AdPresenter.showRewardedAd and to every
     * retry runnable, so the pair survives each reposting.
     */
    public final AdUnitIdCallback onRewardAdClosed;
    public final String backgroundKey;

    public RewardAdRunnable(DashboardFragment dashboardFragment, Activity activity, AdUnitIdCallback onRewardAdClosed, String backgroundKey, int mode) {
        this.mode = mode;
        this.fragment = dashboardFragment;
        this.activity = activity;
        this.onRewardAdClosed = onRewardAdClosed;
        this.backgroundKey = backgroundKey;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String backgroundKey = this.backgroundKey;
        AdUnitIdCallback onRewardAdClosed = this.onRewardAdClosed;
        Activity activity = this.activity;
        DashboardFragment dashboardFragment = this.fragment;
        switch (mode) {
            case 0: {
                // The static field is read fresh on each attempt because code outside this class
                // sets it between retries. It is read again before each use because it may change
                // in between.
                if (RewardedState.rewardedAd != null) {
                    dashboardFragment.getViewModel().loadingEvent.emit(new BooleanEvent(Boolean.FALSE));
                    RewardedAd rewardedAd = RewardedState.rewardedAd;
                    if (rewardedAd != null) {
                        // The callback and key go to showRewardedAd first, then presentRewardedAd
                        // gets the activity. presentRewardedAd is skipped if the field has become
                        // null in between.
                        AdPresenter.showRewardedAd(onRewardAdClosed, backgroundKey, rewardedAd);
                        RewardedAd loadedAd = RewardedState.rewardedAd;
                        if (loadedAd != null) {
                            AdPresenter.presentRewardedAd(13, loadedAd, activity);
                        }
                    }
                    return;
                }
                // No ad yet: the next attempt is scheduled on the main thread with the same
                // arguments and mode 1. A new runnable is needed because mode is final.
                new Handler(Looper.getMainLooper()).postDelayed(new RewardAdRunnable(dashboardFragment, activity, onRewardAdClosed, backgroundKey, 1), 5000L);
                return;
            }
            case 1: {
                if (RewardedState.rewardedAd != null) {
                    dashboardFragment.getViewModel().loadingEvent.emit(new BooleanEvent(Boolean.FALSE));
                    RewardedAd rewardedAd = RewardedState.rewardedAd;
                    if (rewardedAd != null) {
                        AdPresenter.showRewardedAd(onRewardAdClosed, backgroundKey, rewardedAd);
                        RewardedAd loadedAd = RewardedState.rewardedAd;
                        if (loadedAd != null) {
                            AdPresenter.presentRewardedAd(13, loadedAd, activity);
                        }
                    }
                    return;
                }
                // Still no ad: schedule the attempt with mode 2.
                new Handler(Looper.getMainLooper()).postDelayed(new RewardAdRunnable(dashboardFragment, activity, onRewardAdClosed, backgroundKey, 2), 5000L);
                return;
            }
            case 2: {
                if (RewardedState.rewardedAd != null) {
                    dashboardFragment.getViewModel().loadingEvent.emit(new BooleanEvent(Boolean.FALSE));
                    RewardedAd rewardedAd = RewardedState.rewardedAd;
                    if (rewardedAd != null) {
                        AdPresenter.showRewardedAd(onRewardAdClosed, backgroundKey, rewardedAd);
                        RewardedAd loadedAd = RewardedState.rewardedAd;
                        if (loadedAd != null) {
                            AdPresenter.presentRewardedAd(13, loadedAd, activity);
                        }
                    }
                    return;
                }
                // Still no ad: schedule the final attempt with mode 3.
                new Handler(Looper.getMainLooper()).postDelayed(new RewardAdRunnable(dashboardFragment, activity, onRewardAdClosed, backgroundKey, 3), 5000L);
                return;
            }
            default: {
                if (RewardedState.rewardedAd != null) {
                    dashboardFragment.getViewModel().loadingEvent.emit(new BooleanEvent(Boolean.FALSE));
                    RewardedAd rewardedAd = RewardedState.rewardedAd;
                    if (rewardedAd != null) {
                        AdPresenter.showRewardedAd(onRewardAdClosed, backgroundKey, rewardedAd);
                        RewardedAd loadedAd = RewardedState.rewardedAd;
                        if (loadedAd != null) {
                            AdPresenter.presentRewardedAd(13, loadedAd, activity);
                        }
                    }
                    return;
                }
                // Final attempt and still no ad: loading is cleared and the something_went_wrong
                // toast is shown. Nothing is reposted, so the retries end here.
                dashboardFragment.getViewModel().loadingEvent.emit(new BooleanEvent(Boolean.FALSE));
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
