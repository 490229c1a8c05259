/*
 * Only forwards its four constructor arguments unchanged to NativeAdManager, so every behaviour is
 * inherited from that class.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * The name some screens use for NativeAdManager.
 */
public class NativeAdLoader extends NativeAdManager {

    public NativeAdLoader(Activity activity, FrameLayout layout, String placement, AdLoadListener listener) {
        super(activity, layout, placement, listener);
    }
}
