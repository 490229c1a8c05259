package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The name some screens use for RectangleAdLoader.
 */
public class BannerAdLoader2 extends RectangleAdLoader {

    public BannerAdLoader2(Activity activity, FrameLayout container, String key, View loading) {
        super(activity, container, key, loading);
    }
}
