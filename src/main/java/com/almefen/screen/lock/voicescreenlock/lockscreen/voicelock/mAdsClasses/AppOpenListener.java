package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

/**
 * Marks the splash host that LockScreenAppOpen$1 moves on once the app-open ad has shown.
 */
public interface AppOpenListener {
}
