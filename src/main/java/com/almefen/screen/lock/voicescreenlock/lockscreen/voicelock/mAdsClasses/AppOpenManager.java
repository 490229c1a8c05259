/*
 * Has no logic of its own: other classes set and read these public fields directly. isAdLoading is
 * static, so every instance shares one flag.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import listeners.AppOpenLoadListener;

/**
 * Holds the app-open ad that AppOpenShowTask shows over the current activity, and the loading
 * listener told just before it shows.
 */
public class AppOpenManager {
    public static boolean isAdLoading;

    public AppOpenLoadListener loadingDialog;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
}
