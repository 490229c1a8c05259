/*
 * Completion callback for an ad attempt; no-ad paths call onAdDismissed, then onAdUnavailable.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

public interface AdCompletionListener {
    void onAdDismissed();

    void onAdUnavailable();
}
