/*
 * Declares three state callbacks, each carrying the new boolean value rather than a toggle.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

/**
 * Told by the splash and language ad loaders when loading, visibility and the ad stage change.
 * AdStateListener is the same type under its other name.
 */
public interface AdLoadListener {
    void onAdsEnabledChanged(boolean enabled);

    void onLoadingChanged(boolean isLoading);

    void onVisibilityChanged(boolean isVisible);
}
