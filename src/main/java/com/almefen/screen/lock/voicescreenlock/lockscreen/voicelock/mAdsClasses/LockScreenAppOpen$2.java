/*
 * Load callback for LockScreenAppOpen's app-open ad. A successful load stores the ad in the
 * owner's appOpenAd field, which the show callback clears on dismissal. A failed load only logs
 * and leaves that field as it was.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

class LockScreenAppOpen$2 extends AppOpenAd.AppOpenAdLoadCallback {
    final LockScreenAppOpen outer;

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        this.outer.appOpenAd = appOpenAd;
        Log.d("lockScreenAppOpen", "onAdLoaded");
    }

    public LockScreenAppOpen$2(LockScreenAppOpen outer) {
        this.outer = outer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("lockScreenAppOpen", "error in loading" + loadAdError.getMessage());
    }
}
