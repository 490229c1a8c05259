/*
 * Handles the clicks on the lock selection screen, with the type chosen at construction picking
 * the button. Type 0 goes back through the activity's back dispatcher. Types 2, 3 and any other
 * value call loadInterstitialAd with their own button key. Type 1 calls loadInterstitialAd too,
 * unless the rewarded voice lock flag is set in preferences. In that case it needs a network
 * connection, starts a rewarded ad load when none is held, and for a user who has not purchased
 * posts BooleanEvent(true) and schedules SelectLockAdRunnable for 5000 ms later.
 */
package app.clicks;

import ads.RewardedState;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RewardedAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SelectLockFragment;
import app.prefs.AppPreferences;
import base.BooleanEvent;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkUtils;

public final class SelectLockClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 voice lock, 2 PIN lock, 3 pattern lock, and any other value, negative ones
     * included, is the current time lock.
     */
    public final int type;
    public final SelectLockFragment fragment;

    public SelectLockClickListener(SelectLockFragment selectLockFragment, int i) {
        this.type = i;
        this.fragment = selectLockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectLockFragment selectLockFragment = this.fragment;
        switch (this.type) {
            case 0:
                int i = SelectLockFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(selectLockFragment, "this$0");
                // Goes through the back dispatcher, so registered back callbacks run just as for
                // the system back button; requireActivity throws if the fragment is not attached.
                selectLockFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int i6 = SelectLockFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(selectLockFragment, "this$0");
                AppPreferences appPreferences = selectLockFragment.prefHelper;
                Boolean bool = null;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
                // The flag is read straight from the SharedPreferences behind prefHelper and
                // defaults to false, so without the key the voice lock button takes the
                // interstitial path.
                SharedPreferences sharedPreferences = (SharedPreferences) appPreferences.target;
                // Voice lock is unlocked through a rewarded ad when this flag is set
                if (sharedPreferences.getBoolean("getSetLockVoiceLockRewarded", false)) {
                    Activity activity = selectLockFragment.mActivity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    // Offline, nothing is loaded or scheduled and only the toast below is shown.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        // The load starts only while RewardedState.rewardedAd is null, is skipped when the
                        // preferences or the id are null, and runs before the purchase check.
                        if (RewardedState.rewardedAd == null) {
                            Activity activity2 = selectLockFragment.mActivity;
                            if (activity2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                                throw null;
                            }
                            AppPreferences appPreferences2 = AppPreferences.getInstance(activity2);
                            if (appPreferences2 != null) {
                                String rewardAdId = appPreferences2.getRewardAdId();
                                if (rewardAdId != null) {
                                    Activity activity3 = selectLockFragment.mActivity;
                                    if (activity3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                                        throw null;
                                    }
                                    RewardedAdLoader.loadRewardedAd(activity3, rewardAdId);
                                }
                            }
                        }
                        Activity activity4 = selectLockFragment.mActivity;
                        if (activity4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        AppPreferences appPreferences3 = AppPreferences.getInstance(activity4);
                        if (appPreferences3 != null) {
                            bool = appPreferences3.isPurchased();
                        }
                        // A null preferences instance leaves bool null, and checkNotNull then
                        // throws a NullPointerException.
                        Intrinsics.checkNotNull(bool);
                        // A purchased user skips the event and the polling, so the click only
                        // triggers the load above.
                        if (!bool.booleanValue()) {
                            selectLockFragment.getViewModel().event.post(new BooleanEvent(true));
                            // The fragment is the callback, and polling starts at type 0 five
                            // seconds after the click.
                            new Handler(Looper.getMainLooper()).postDelayed(new SelectLockAdRunnable(selectLockFragment, activity4, selectLockFragment, "", 0), 5000L);
                            break;
                        }
                    } else {
                        Context context = selectLockFragment.mContext;
                        if (context != null) {
                            Toast.makeText(context, context.getText(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                } else {
                    // Each lock button passes its own key, and the same method serves types 1 to 3
                    // and the default.
                    selectLockFragment.loadInterstitialAd("buttonVoiceLock");
                    break;
                }
                break;
            case 2:
                int i8 = SelectLockFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(selectLockFragment, "this$0");
                selectLockFragment.loadInterstitialAd("buttonPinLock");
                break;
            case 3:
                int i10 = SelectLockFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(selectLockFragment, "this$0");
                selectLockFragment.loadInterstitialAd("buttonPatternLock");
                break;
            // Any type other than 0 to 3 ends here.
            default:
                int i11 = SelectLockFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(selectLockFragment, "this$0");
                selectLockFragment.loadInterstitialAd("buttonCurrentTimeLock");
                break;
        }
    }
}
