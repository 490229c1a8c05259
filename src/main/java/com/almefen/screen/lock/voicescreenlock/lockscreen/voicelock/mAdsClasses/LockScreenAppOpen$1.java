/*
 * Reacts to an app-open ad's full-screen lifecycle on behalf of LockScreenAppOpen. Dismissal
 * clears the owner's held ad and the static isShowing flag. A successful show and a failed show
 * both post a TRUE BooleanEvent to the splash host's view model, so the splash flow moves on
 * either way. Both of those paths cast the listener, so it must be a SplashHost.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;

import base.BooleanEvent;
import ui.SplashHost;

class LockScreenAppOpen$1 extends FullScreenContentCallback {
    final LockScreenAppOpen outer;

    public LockScreenAppOpen$1(LockScreenAppOpen outer, AppOpenListener listener) {
        this.outer = outer;
        this.val$mListener = listener;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dropping the reference keeps the dismissed ad from being reused, and the owner's load
        // callback supplies the next one.
        this.outer.appOpenAd = null;
        LockScreenAppOpen.isShowing = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // The event is posted here as well as on a successful show, so the splash screen advances
        // even when the ad never appears.
        SplashHost host = (SplashHost) this.val$mListener;
        boolean splashFlag = SplashFragment.Companion.isActive();
        host.fragment.getViewModel().nextAction.post(new BooleanEvent(Boolean.TRUE));
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    final AppOpenListener val$mListener;
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("lockScreenAppOpen", "onAdShowedFullScreenContent");
        // Marks the ad as on screen until onAdDismissedFullScreenContent resets it.
        LockScreenAppOpen.isShowing = true;
        SplashHost host = (SplashHost) val$mListener;
        boolean splashFlag = SplashFragment.Companion.isActive();
        host.fragment.getViewModel().nextAction.post(new BooleanEvent(Boolean.TRUE));

    }
}
