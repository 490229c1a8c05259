/*
 * Wraps loading and showing of one rewarded ad kept in the static RewardedState.rewardedAd slot.
 * loadRewardedAd only starts a load. showManuallyInt shows the held ad through AdPresenter, or
 * loads one first. showRewardedAd hands the whole flow to RewardAdRunnable, and AdsManager is
 * another name for this object.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses

import ads.AdPresenter
import ads.RewardedState
import app.clicks.RewardAdRunnable
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.prefs.AppPreferences
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.DashboardFragment

typealias AdsManager = RewardedAdLoader

/**
 * Holds the rewarded ad in RewardedState.rewardedAd: RewardedAD$Companion$loadRewardedAd$1 fills or clears it, and
 * the show callback clears it once the ad is dismissed.
 */
object RewardedAdLoader {

    @JvmStatic
    fun loadRewardedAd(activity: Activity, adUnitId: String) {
        // Starts the load and returns at once; the result arrives later in that callback.
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), `RewardedAD$Companion$loadRewardedAd$1`())
    }

    /**
     * Shows the held ad now. With none held, one is loaded and shown; if that load fails, the
     * callback hears without a reward.
     */
    fun showManuallyInt(activity: AppCompatActivity, callBack: AdUnitIdCallback) {
        val ad = RewardedState.rewardedAd
        if (ad != null) {
            // The callback is registered with the fixed key "key" before the show starts.
            AdPresenter.setRewardCallback(callBack, "key", ad)
            AdPresenter.show(13, ad, activity)
        } else {
            RewardedAd.load(activity, AppPreferences.getInstance(activity).rewardAdId, AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(loaded: RewardedAd) {
                        RewardedState.rewardedAd = loaded
                        // The ad is stored before this call, so the recursive call takes the show
                        // branch and no second load starts.
                        showManuallyInt(activity, callBack)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // The callback receives the same "key" string as on the show path.
                        callBack.onAdUnitIdReady("key")
                    }
                })
        }
    }

    /**
     * Returns the held ad without loading one, or null when none is held.
     */
    fun getInt(): RewardedAd? = RewardedState.rewardedAd

    @JvmStatic
    fun showRewardedAd(fragment: DashboardFragment, activity: Activity, callback: AdUnitIdCallback, key: String) {
        // RewardAdRunnable is run directly on the caller's thread, not posted.
        RewardAdRunnable(fragment, activity, callback, key, 0).run()
    }
}
