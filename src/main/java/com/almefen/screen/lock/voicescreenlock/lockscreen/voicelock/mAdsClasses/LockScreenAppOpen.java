/*
 * Keeps only state: isShowing is static and shared by all instances, while each instance holds its
 * own appOpenAd.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds the app-open ad that LockScreenAppOpen$2 stores on load; isShowing is true while
 * LockScreenAppOpen$1 reports it on screen.
 */
public class LockScreenAppOpen {
    public static boolean isShowing;

    public AppOpenAd appOpenAd;
}
