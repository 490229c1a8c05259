/*
 * Video lifecycle callbacks with no overrides; every event keeps the inherited default handling.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import com.google.android.gms.ads.VideoController;

public final class NativeAdBannerFullScreen$populateNativeAdView$2$1 extends VideoController.VideoLifecycleCallbacks {
}
