/*
 * Runnable that InterstitialAdManager.showAdWithChecks posts on the main looper after a one- or
 * two-second delay. Its fields hold that call's view model, activity, listener and screen, plus a
 * variant number chosen by the caller. When it runs, it first sends FALSE to the view model's
 * appOpenLoadListener, ending the loading state the caller set to TRUE. It then either hands off
 * to InterstitialAdManager.showInterstitialAd or, for a fallback variant with no ad held, calls
 * onAdDismissed then onAdUnavailable itself.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import ads.InterstitialState;
import android.app.Activity;



import base.BooleanEvent;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.MainThreadLiveData;
import viewmodel.OnBoardingViewModel;

public final class DelayedAdShowTask implements Runnable {
    /**
     * showAdWithChecks passes 0 or 2 with a one-second delay when an ad was already held, and 1 or
     * 3 with a two-second delay when none was; any value other than 0, 1 or 2 takes the default
     * branch.
     */
    public final int variant;
    /**
     * May be null; every branch then skips the LiveData update.
     */
    public final OnBoardingViewModel adState;
    public final Activity activity;
    /**
     * May be null; it is passed on to showInterstitialAd or, in a fallback, called only after a
     * null check.
     */
    public final AdCompletionListener listener;
    public final String screen;

    public DelayedAdShowTask(OnBoardingViewModel onBoardingViewModel, Activity activity, AdCompletionListener adCompletionListener, String screen, int variant) {
        this.variant = variant;
        this.adState = onBoardingViewModel;
        this.activity = activity;
        this.listener = adCompletionListener;
        this.screen = screen;
    }

    // Variants 0 and 2 show the ad directly; 1 and 3 fall back to the listener when no ad is loaded.
    @Override // java.lang.Runnable
    public final void run() {
        // Stays null when adState is null, so the later null check skips the LiveData update
        // instead of throwing.
        MainThreadLiveData liveData = null;
        int variant = this.variant;
        AdCompletionListener adCompletionListener = this.listener;
        OnBoardingViewModel viewModel = this.adState;
        String screen = this.screen;
        Activity activity = this.activity;
        switch (variant) {
            case 0:
                // Throws if the captured activity or screen is null, before any state is touched.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(screen, "$screen");
                if (viewModel != null) {
                    liveData = viewModel.appOpenLoadListener;
                }
                if (liveData != null) {
                    liveData.setOrPostValue(new BooleanEvent(Boolean.FALSE));
                }
                // showInterstitialAd reads InterstitialState.interstitialAd again, so if the ad
                // was cleared during the wait the listener still gets onAdDismissed and
                // onAdUnavailable.
                InterstitialAdManager.showInterstitialAd(adCompletionListener, screen, activity);
                return;
            // Variant 1 is posted when InterstitialState.interstitialAd was null, so InterstitialState.interstitialAd is checked again after the
            // two-second wait.
            case 1:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(screen, "$screen");
                if (InterstitialState.interstitialAd != null) {
                    if (viewModel != null) {
                        liveData = viewModel.appOpenLoadListener;
                    }
                    if (liveData != null) {
                        liveData.setOrPostValue(new BooleanEvent(Boolean.FALSE));
                    }
                    InterstitialAdManager.showInterstitialAd(adCompletionListener, screen, activity);
                    return;
                }
                if (viewModel != null) {
                    liveData = viewModel.appOpenLoadListener;
                }
                if (liveData != null) {
                    liveData.setOrPostValue(new BooleanEvent(Boolean.FALSE));
                }
                // No ad arrived during the wait: the listener hears onAdDismissed first and
                // onAdUnavailable second, the same order showInterstitialAd uses when it finds no
                // ad.
                if (adCompletionListener != null) {
                    adCompletionListener.onAdDismissed();
                }
                if (adCompletionListener != null) {
                    adCompletionListener.onAdUnavailable();
                    return;
                }
                return;
            // Same steps as case 0; showAdWithChecks uses 2 for the path that passed canShowAdNow.
            case 2:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(screen, "$screen");
                if (viewModel != null) {
                    liveData = viewModel.appOpenLoadListener;
                }
                if (liveData != null) {
                    liveData.setOrPostValue(new BooleanEvent(Boolean.FALSE));
                }
                InterstitialAdManager.showInterstitialAd(adCompletionListener, screen, activity);
                return;
            // Reached with 3 from the canShowAdNow path and with any unknown variant; behaves as
            // case 1.
            default:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(screen, "$screen");
                if (InterstitialState.interstitialAd != null) {
                    if (viewModel != null) {
                        liveData = viewModel.appOpenLoadListener;
                    }
                    if (liveData != null) {
                        liveData.setOrPostValue(new BooleanEvent(Boolean.FALSE));
                    }
                    InterstitialAdManager.showInterstitialAd(adCompletionListener, screen, activity);
                    return;
                }
                if (viewModel != null) {
                    liveData = viewModel.appOpenLoadListener;
                }
                if (liveData != null) {
                    liveData.setOrPostValue(new BooleanEvent(Boolean.FALSE));
                }
                if (adCompletionListener != null) {
                    adCompletionListener.onAdDismissed();
                }
                if (adCompletionListener != null) {
                    adCompletionListener.onAdUnavailable();
                    return;
                }
                return;
        }
    }
}
