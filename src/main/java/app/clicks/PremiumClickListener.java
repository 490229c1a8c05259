/*
 * Handles two clicks on the premium screen. Type 0 needs a network connection. It starts a
 * rewarded ad load when RewardedState holds no ad. Then, for a user who has not purchased, it
 * posts BooleanEvent(true) and schedules PremiumAdRunnable to look for the ad 5000 ms later.
 * Offline, it only shows a toast. Any other type calls the fragment's navigateAfterAd.
 */
package app.clicks;

import ads.RewardedState;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RewardedAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PremiumFragment;
import app.prefs.AppPreferences;
import base.BooleanEvent;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkUtils;

public final class PremiumClickListener implements View.OnClickListener {
    /**
     * 0 selects the rewarded ad flow, and every other value selects navigation.
     */
    public final int type;
    public final PremiumFragment fragment;

    public PremiumClickListener(PremiumFragment premiumFragment, int i) {
        this.type = i;
        this.fragment = premiumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used as the starting type of PremiumAdRunnable, so polling begins at attempt 0.
        int i = 0;
        PremiumFragment premiumFragment = this.fragment;
        switch (this.type) {
            case 0:
                int i6 = PremiumFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                Activity activity = premiumFragment.mActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                // With no network nothing is loaded or scheduled, and the toast at the end of this
                // branch is the only result.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // A load starts only while RewardedState.rewardedAd is null, and it is skipped without notice
                    // when the preferences or the reward ad id are null.
                    if (RewardedState.rewardedAd == null) {
                        Activity activity2 = premiumFragment.mActivity;
                        if (activity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        AppPreferences appPreferences = AppPreferences.getInstance(activity2);
                        if (appPreferences != null) {
                            String rewardAdId = appPreferences.getRewardAdId();
                            if (rewardAdId != null) {
                                Activity activity3 = premiumFragment.mActivity;
                                if (activity3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                                    throw null;
                                }
                                RewardedAdLoader.loadRewardedAd(activity3, rewardAdId);
                            }
                        }
                    }
                    Activity activity4 = premiumFragment.mActivity;
                    if (activity4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    AppPreferences appPreferences2 = AppPreferences.getInstance(activity4);
                    // If getInstance returns null, isPurchased stays null and checkNotNull below
                    // throws a NullPointerException instead of treating the user as not purchased.
                    Boolean isPurchased = appPreferences2 != null ? appPreferences2.isPurchased() : null;
                    Intrinsics.checkNotNull(isPurchased);
                    // A purchased user gets no event and no polling, so for them the click only
                    // triggers the load above.
                    if (!isPurchased.booleanValue()) {
                        premiumFragment.getViewModel().event.post(new BooleanEvent(true));
                        // The fragment serves as the AdUnitIdCallback, and the first check runs 5
                        // s after the click.
                        new Handler(Looper.getMainLooper()).postDelayed(new PremiumAdRunnable(premiumFragment, activity4, premiumFragment, "key", i), 5000L);
                        return;
                    }
                    return;
                }
                Context context = premiumFragment.mContext;
                if (context != null) {
                    Toast.makeText(context, context.getText(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            default:
                int i8 = PremiumFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                // Reached by every type other than 0.
                premiumFragment.navigateAfterAd();
                return;
        }
    }
}
