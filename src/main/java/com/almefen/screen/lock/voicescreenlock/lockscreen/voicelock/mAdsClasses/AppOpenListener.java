package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

/** Whoever waits on an app-open ad (ui.SplashHost for the splash). */
public interface AppOpenListener {
}
