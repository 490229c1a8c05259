/*
 * Load status callback; the native ad listeners here send "failed" on load failure.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

public interface NativeAdStatusListener {
    void onLoadResult(String str);
}
