/*
 * Receives a loaded native ad from an AdLoader built by NativeAdBannerFullScreen and stores it in
 * that class's cache slot chosen by variant. It then shows the ad in the container through the
 * helper's populateNativeAdView. Variant 0 fills cachedNativeAdTwo, and any other value fills
 * cachedNativeAdOne.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R

class NativeAdLoadedCallback(
    private val activity: Activity,
    private val helper: NativeAdBannerFullScreen,
    private val clickEnabled: Boolean,
    cta: Int,
    private val listener: NativeAdStatusListener?,
    private val container: FrameLayout?,
    private val variant: Int
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(loadedAd: NativeAd) {
        when (variant) {
            0 -> {
                // The ad previously cached in this slot is destroyed before being overwritten, so
                // each slot holds one ad.
                NativeAdBannerFullScreen.cachedNativeAdTwo?.destroy()
                NativeAdBannerFullScreen.cachedNativeAdTwo = loadedAd
                val adView = activity.layoutInflater.inflate(
                    R.layout.admob_nav_layout_full, null
                ) as NativeAdView
                helper.populateNativeAdView(loadedAd, adView, clickEnabled, listener)
                container?.removeAllViews()
                container?.addView(adView)
            }
            else -> {
                NativeAdBannerFullScreen.cachedNativeAdOne?.destroy()
                NativeAdBannerFullScreen.cachedNativeAdOne = loadedAd
                val adView = activity.layoutInflater.inflate(
                    R.layout.admob_nav_layout_full, null
                ) as NativeAdView
                helper.populateNativeAdView(loadedAd, adView, clickEnabled, listener)
                // Existing children, such as an earlier ad view, are removed so the container
                // holds only the new ad.
                container?.removeAllViews()
                container?.addView(adView)
            }
        }
    }
}
