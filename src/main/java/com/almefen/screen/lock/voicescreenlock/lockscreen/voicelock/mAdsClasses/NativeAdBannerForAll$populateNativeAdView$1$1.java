/*
 * Video lifecycle callback that overrides none of the base methods, so every video event gets the
 * inherited behaviour.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import com.google.android.gms.ads.VideoController;

public final class NativeAdBannerForAll$populateNativeAdView$1$1 extends VideoController.VideoLifecycleCallbacks {
    public NativeAdBannerForAll$populateNativeAdView$1$1() {
    }
}
