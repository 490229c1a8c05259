/*
 * Decides whether an interstitial may be shown, starts loads, and shows the ad held in the shared
 * InterstitialState.interstitialAd. showAdWithChecks is the entry point: it checks purchase state,
 * network and unit id, then either takes the SHOW_NOW path or asks canShowAdNow. It then sets the
 * view model's loading LiveData to TRUE and posts a DelayedAdShowTask, which later calls
 * showInterstitialAd. loadInterstitialAd only starts an asynchronous load and returns. State is
 * shared through static fields: InterstitialState's ad, counter, timer and skip flag, and
 * loadingViewModel. In showAdWithChecks and its delayed task, each path that shows no ad sends
 * FALSE to the loading LiveData and calls onAdDismissed then onAdUnavailable.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import ads.InterstitialState;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import base.BooleanEvent;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;
import viewmodel.MainThreadLiveData;
import viewmodel.OnBoardingViewModel;
import app.prefs.AppPreferences;
import network.NetworkUtils;

/**
 * Static helpers that load, gate and show the shared interstitial held in InterstitialState.interstitialAd.
 */
public abstract class InterstitialAdManager {

    // The view model of the last showAdWithChecks call, whose loading dialog hideLoadingDialog closes.
    public static OnBoardingViewModel loadingViewModel;

    /**
     * Does nothing when no showAdWithChecks call has run yet or its view model had no
     * appOpenLoadListener; each later call replaces the target.
     */
    public static void hideLoadingDialog() {
        if (loadingViewModel != null && loadingViewModel.appOpenLoadListener != null) {
            loadingViewModel.appOpenLoadListener.setOrPostValue(new BooleanEvent(Boolean.FALSE));
        }
    }

    // Counts the request and enforces the minimum time between two ads.
    public static boolean canShowAdNow(Context context) {
        // Returns true without counting once InterstitialState.adCounter reaches a non-zero getAdsCounter. A
        // getAdsCounter of 0 never takes that early exit.
        boolean canShowBool = true;

        // Both branches apply the same counter and timer rule. The only difference is that the
        // else branch first checks InterstitialState.skipNextAd.
        if (((SharedPreferences) AppPreferences.getInstance(context).target).getBoolean("getAdAfterAdCondition", false)) {
            // Example with getAdsCounter 3 and adCounter starting at 0: the first three calls move
            // adCounter to 1, 2 and 3, and each one faces the timer. The fourth call finds 3 >= 3
            // and returns true with no timer check.
            if (InterstitialState.adCounter >= ((SharedPreferences) AppPreferences.getInstance(context).target).getInt("getAdsCounter", 0)) {
                if (((SharedPreferences) AppPreferences.getInstance(context).target).getInt("getAdsCounter", 0) != 0) {

                    return canShowBool;
                }
            }
            // The increment comes before the timer test, so a call rejected by the timer still
            // counts.
            InterstitialState.adCounter++;
            // The timer is compared with elapsedRealtime, so it is read as milliseconds. Example:
            // with InterstitialState.lastClosedAt = 10,000 and a timer of 30,000, a call at 25,000 gives false (15,000 <
            // 30,000) and a call at 40,000 gives true.
            if (SystemClock.elapsedRealtime() - InterstitialState.lastClosedAt < ((SharedPreferences) AppPreferences.getInstance(context).target).getInt("setTimeBaseAdTimer", 1)) {
                return false;
            }
        } else if (InterstitialState.skipNextAd) {
            // Clearing the flag here means it refuses exactly one call, and that call leaves
            // adCounter unchanged.
            InterstitialState.skipNextAd = false;
            return false;
        } else {
            if (InterstitialState.adCounter >= ((SharedPreferences) AppPreferences.getInstance(context).target).getInt("getAdsCounter", 0)) {
                if (((SharedPreferences) AppPreferences.getInstance(context).target).getInt("getAdsCounter", 0) != 0) {

                    return canShowBool;
                }
            }
            InterstitialState.adCounter++;
            // If setTimeBaseAdTimer was never stored the default is 1, so only a call within 1 ms
            // of InterstitialState.lastClosedAt is refused.
            if (SystemClock.elapsedRealtime() - InterstitialState.lastClosedAt < ((SharedPreferences) AppPreferences.getInstance(context).target).getInt("setTimeBaseAdTimer", 1)) {
                return false;
            }
        }
        return canShowBool;
    }

    /**
     * Starts a load only when the unit id is non-empty, is not "0", and no interstitial is already
     * held in InterstitialState.interstitialAd.
     */
    public static void loadInterstitialAd(final String adUnitId, Activity activity, AdLoadListener fragment, final String screen) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("InterstitialAdClassForAll", "loadInterstitialAdmob");
        if (adUnitId.length() == 0) {
            return;
        }
        if (Intrinsics.areEqual(adUnitId, "0")) {
            return;
        }
        if (Intrinsics.areEqual(adUnitId, "")) {
            return;
        }
        // If an ad is already held, a "LOAD_CALL" request only clears InterstitialState.preloadRequested and nothing is
        // reloaded.
        if (InterstitialState.interstitialAd != null) {
            if (Intrinsics.areEqual(screen, "LOAD_CALL")) {
                InterstitialState.preloadRequested = false;
                return;
            }
            return;
        }
        Log.d("InterstitialAdClassForAll", "load call");
        // Only the "Splash" screen logs the Splash_int_call event, and it is logged before the
        // request goes out.
        if (Intrinsics.areEqual(screen, "Splash")) {
            AppUtils.logEvent(activity, "Splash_int_call");
        }
        // The load is asynchronous: this method returns at once and the outcome goes to the
        // callback built from fragment, screen and activity.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdClassForAll$Companion$loadInterstitialAdmob$1(fragment, screen, activity));
    }

    /**
     * Shows InterstitialState.interstitialAd if one is held. Otherwise it calls onAdDismissed and then onAdUnavailable; the
     * listener may be null.
     */
    public static void showInterstitialAd(final AdCompletionListener listener, final String screen, final Activity activity) {
        // An IllegalStateException from the calls in this block is caught and reported to the
        // listener as onAdDismissed then onAdUnavailable.
        try {
            InterstitialAd interstitialAd = InterstitialState.interstitialAd;
            if (interstitialAd != null) {
                // InterstitialState.isShowing is set to true before every show() call.
                InterstitialState.isShowing = true;
            } else {
                if (listener != null) {
                    listener.onAdDismissed();
                }
                if (listener != null) {
                    listener.onAdUnavailable();
                }
            }
            InterstitialAd interstitialAd2 = InterstitialState.interstitialAd;
            if (interstitialAd2 != null) {
                // The callback is set before show() so the events that show() triggers reach it
                // with this listener, screen and activity.
                interstitialAd2.setFullScreenContentCallback(new InterstitialAdClassForAll$Companion$showAd$1(listener, screen, activity));
                interstitialAd2.show(activity);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onAdDismissed();
            }
            if (listener != null) {
                listener.onAdUnavailable();
            }
        }
    }

    /**
     * Entry point for a gated interstitial. adUnitId is only checked for being empty and is never
     * used to load here. To be shown, the ad must already be held in
     * InterstitialState.interstitialAd or arrive within the two-second wait.
     */
    public static void showAdWithChecks(String adUnitId, OnBoardingViewModel onBoardingViewModel, Activity activity, AdCompletionListener adCompletionListener, String showMode, String screen) {
        // Stored before any check, so even the purchased path leaves hideLoadingDialog pointing at
        // this view model.
        loadingViewModel = onBoardingViewModel;
        MainThreadLiveData appOpenLoadListener;
        boolean isPurchased = AppPreferences.getInstance(activity).isPurchased();
        MainThreadLiveData liveData = null;
        // Purchased users get no ad: the loading state goes FALSE and the listener hears both
        // callbacks, without touching adCounter.
        if (isPurchased) {
            if (onBoardingViewModel != null) {
                liveData = onBoardingViewModel.appOpenLoadListener;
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
        // Any exception in the checks or the posting falls to the catch below, which reports like
        // a no-ad path and prints the stack trace.
        try {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                if (adUnitId.length() != 0) {
                    if (!Intrinsics.areEqual(adUnitId, "")) {
                        // SHOW_NOW bypasses canShowAdNow, so it neither counts toward adCounter
                        // nor waits for the timer or skipNextAd; any other showMode is gated.
                        if (Intrinsics.areEqual(showMode, "SHOW_NOW")) {
                            Log.d("InterstitialAdClassForAll", "SHOW_NOW: ");
                            if (onBoardingViewModel != null) {
                                appOpenLoadListener = onBoardingViewModel.appOpenLoadListener;
                                if (appOpenLoadListener != null) {
                                    // TRUE holds the loading state for the delay; the posted task
                                    // sends FALSE when it runs.
                                    appOpenLoadListener.setOrPostValue(new BooleanEvent(Boolean.TRUE));
                                }
                            }
                            // With an ad held, the task runs after 1 second as variant 0. Without
                            // one, it runs after 2 seconds as variant 1 and checks InterstitialState.interstitialAd again.
                            if (InterstitialState.interstitialAd != null) {
                                // The Handler uses the main looper, so the task runs on the main
                                // thread whichever thread called this.
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdShowTask(onBoardingViewModel, activity, adCompletionListener, screen, 0), 1000L);
                                return;
                            } else {
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdShowTask(onBoardingViewModel, activity, adCompletionListener, screen, 1), 2000L);
                                return;
                            }
                        }
                        Log.d("InterstitialAdClassForAll", "time base: ");
                        if (canShowAdNow(activity)) {
                            Log.d("InterstitialAdClassForAll", "canShowAdNow");
                            if (onBoardingViewModel != null) {
                                appOpenLoadListener = onBoardingViewModel.appOpenLoadListener;
                                if (appOpenLoadListener != null) {
                                    appOpenLoadListener.setOrPostValue(new BooleanEvent(Boolean.TRUE));
                                }
                            }
                            if (InterstitialState.interstitialAd != null) {
                                // Same delays as the SHOW_NOW path, but with variants 2 and 3.
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdShowTask(onBoardingViewModel, activity, adCompletionListener, screen, 2), 1000L);
                                return;
                            } else {
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdShowTask(onBoardingViewModel, activity, adCompletionListener, screen, 3), 2000L);
                                return;
                            }
                        }
                        // canShowAdNow refused, by the timer or by skipNextAd; no task is posted.
                        Log.d("InterstitialAdClassForAll", "canShowAdNow else");
                        if (onBoardingViewModel != null) {
                            appOpenLoadListener = onBoardingViewModel.appOpenLoadListener;
                            if (appOpenLoadListener != null) {
                                appOpenLoadListener.setOrPostValue(new BooleanEvent(Boolean.FALSE));
                            }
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
                // Reached when adUnitId is empty.
                if (onBoardingViewModel != null) {
                    liveData = onBoardingViewModel.appOpenLoadListener;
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
            // Reached when NetworkUtils.isNetworkAvailable returns false.
            if (onBoardingViewModel != null) {
                liveData = onBoardingViewModel.appOpenLoadListener;
            }
            if (liveData != null) {
                liveData.setOrPostValue(new BooleanEvent(Boolean.FALSE));
            }
            if (adCompletionListener != null) {
                adCompletionListener.onAdDismissed();
            }
            if (adCompletionListener != null) {
                adCompletionListener.onAdUnavailable();
            }
        } catch (Exception e) {
            // Same reporting as the no-ad paths, so the caller still hears back after an
            // unexpected error.
            if (onBoardingViewModel != null) {
                liveData = onBoardingViewModel.appOpenLoadListener;
            }
            if (liveData != null) {
                liveData.setOrPostValue(new BooleanEvent(Boolean.FALSE));
            }
            if (adCompletionListener != null) {
                adCompletionListener.onAdDismissed();
            }
            if (adCompletionListener != null) {
                adCompletionListener.onAdUnavailable();
            }
            e.printStackTrace();
        }
    }
}
