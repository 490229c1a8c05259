/*
 * Adds no behaviour: the constructor passes its four arguments unchanged to AdBanner, so all
 * behaviour comes from AdBanner.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * The name the screens use for AdBanner.
 */
public class BannerAdLoader extends AdBanner {

    public BannerAdLoader(Activity context, FrameLayout mainAdView, String adScreen, AdLoadListener adLoadListener) {
        super(context, mainAdView, adScreen, adLoadListener);
    }
}
