/*
 * Shows a full-screen native ad inside a given FrameLayout for one of two onboarding placements.
 * Construction does all the work: the container is hidden when the user has purchased or no
 * network is reported, and otherwise loadNativeAd reads the placement's unit id and click setting
 * from preferences. A placement whose ad is already held in the companion cache is drawn at once,
 * with no request. Otherwise an AdLoader request is made, and NativeAdLoadedCallback stores the
 * result in the cache and draws it. populateNativeAdView binds the ad's assets into the inflated
 * NativeAdView on both routes.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses

import android.app.Activity
import android.view.View
import android.util.Log
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import app.prefs.AppPreferences
import network.NetworkUtils

class NativeAdBannerFullScreen(
    private val activity: Activity,
    container: FrameLayout?,
    placement: String?,
    listener: NativeAdStatusListener?
) {
    /**
     * Static cache shared by every instance in the process, with one slot per placement. A cached
     * ad is reused by later instances, and only NativeAdLoadedCallback replaces it and destroys
     * the old one.
     */
    companion object {
        var cachedNativeAdOne: NativeAd? = null
        var cachedNativeAdTwo: NativeAd? = null
    }

    /**
     * The container is shown only for users who have not purchased and when
     * NetworkUtils.isNetworkAvailable returns true; the local named isAppInstalled holds that
     * network result. Any exception here is printed and leaves the container as it was.
     */
    init {
        try {
            val isPurchased = AppPreferences.getInstance(activity).isPurchased()
            if (!isPurchased) {
                val isAppInstalled = NetworkUtils.isNetworkAvailable(activity)
                if (isAppInstalled) {
                    container?.visibility = View.VISIBLE
                    loadNativeAd(activity, container, placement, listener)
                } else container?.visibility = View.GONE
            } else
                container?.visibility = View.GONE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun loadNativeAd(
        activity: Activity,
        container: FrameLayout?,
        placement: String?,
        listener: NativeAdStatusListener?
    ) {
        val prefs = AppPreferences.getInstance(activity)
        // Only the two placement strings are handled. Any other value, including null, makes no
        // request and leaves the container visible as init set it.
        when {
            placement == "ONBOARD_FULL_ONE" -> {
                val id = prefs.preferences.getString("getOnBoardingFullNativeOneId", "")!!
                val cta = prefs.preferences.getInt("getOnBoardingFullNativeOneCTA", 0)
                val clickEnabled = prefs.preferences.getBoolean("getOnBoardingFullNativeOneClick", false)
                // An empty or "0" unit id turns the placement off: the container is hidden and
                // nothing loads.
                if (id.isEmpty() || id == "0") {
                    container?.visibility = View.GONE
                    return
                }
                // A cached ad is inflated into a fresh view that replaces the container's
                // children. No request is made, so the same ad shows each time this placement
                // opens until the callback replaces it.
                if (cachedNativeAdOne != null) {
                    val adView = activity.layoutInflater.inflate(
                        R.layout.admob_nav_layout_full, null
                    ) as NativeAdView
                    populateNativeAdView(cachedNativeAdOne!!, adView, clickEnabled, listener)
                    container?.removeAllViews()
                    container?.addView(adView)
                    return
                } else {
                    Log.d("NativeAd", "" + cta)
                    container?.visibility = View.VISIBLE
                    val builder = AdLoader.Builder(activity, id)
                    // Placement ONE passes variant 1, which the callback's else branch stores in
                    // cachedNativeAdOne.
                    builder.forNativeAd(
                        NativeAdLoadedCallback(
                            activity = activity,
                            helper = this,
                            clickEnabled = clickEnabled,
                            cta = cta,
                            listener = listener,
                            container = container,
                            variant = 1
                        )
                    )
                    // Video ads start muted.
                    val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()
                    builder.withNativeAdOptions(adOptions)
                    // The load listener is built with the same container and status listener as
                    // the success callback.
                    val adLoader = builder.withAdListener(
                        `NativeAdBannerFullScreen$loadNativeOnBoardFullOne$adLoader$1`(container, listener)
                    ).build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
            placement == "ONBOARD_FULL_TWO" -> {
                val id = prefs.preferences.getString("getOnBoardingFullNativeTwoId", "")!!
                val cta = prefs.preferences.getInt("getOnBoardingFullNativeTwoCTA", 0)
                val clickEnabled = prefs.preferences.getBoolean("getOnBoardingFullNativeTwoClick", false)
                if (id.isEmpty() || id == "0") {
                    container?.visibility = View.GONE
                    return
                }
                if (cachedNativeAdTwo != null) {
                    val adView = activity.layoutInflater.inflate(
                        R.layout.admob_nav_layout_full,
                        null
                    ) as NativeAdView
                    populateNativeAdView(cachedNativeAdTwo!!, adView, clickEnabled, listener)
                    container?.removeAllViews()
                    container?.addView(adView)
                    return
                } else {
                    Log.d("NativeAd", "" + cta)
                    container?.visibility = View.VISIBLE
                    val builder = AdLoader.Builder(activity, id)
                    // Placement TWO passes variant 0, which the callback stores in
                    // cachedNativeAdTwo.
                    builder.forNativeAd(
                        NativeAdLoadedCallback(
                            activity = activity,
                            helper = this,
                            clickEnabled = clickEnabled,
                            cta = cta,
                            listener = listener,
                            container = container,
                            variant = 0
                        )
                    )
                    val videoOption = VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOption)
                        .build()
                    builder.withNativeAdOptions(adOptions)
                    val adLoader = builder.withAdListener(
                        `NativeAdBannerFullScreen$loadNativeOnBoardFullTwo$adLoader$1`(container, listener)
                    ).build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    /**
     * Binds one ad into a NativeAdView inflated from admob_nav_layout_full. It is used for cached
     * ads here and for freshly loaded ads by NativeAdLoadedCallback.
     */
    fun populateNativeAdView(
        ad: NativeAd,
        adView: NativeAdView,
        clickEnabled: Boolean,
        listener: NativeAdStatusListener?
    ) {
        // Each asset view is registered on the NativeAdView before setNativeAd so the SDK can
        // attribute clicks and impressions to it.
        adView.mediaView = adView.findViewById(R.id.ad_media) as MediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = ad.headline
        adView.mediaView?.setMediaContent(ad.mediaContent)
        try {
            // The tapToContinue image, when the layout has one, reports the string "tapToContinue"
            // to the status listener. Any exception is printed and binding goes on.
            val tapToContinue = adView.findViewById<ImageView>(R.id.tapToContinue)
            tapToContinue?.setOnClickListener {
                listener?.onLoadResult("tapToContinue")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // For each optional asset, a null value hides its view and a present value fills and shows
        // it. For example, an ad with no price and a 4.5 rating hides ad_price and shows 4.5
        // stars.
        if (ad.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.body
        }
        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = ad.callToAction
        }
        if (ad.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                ad.icon
                    ?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }
        if (ad.price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = ad.price
        }
        if (ad.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = ad.store
        }
        if (ad.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar).rating = ad.starRating!!
                .toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }
        if (ad.advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = ad.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }
        // This runs after all assets are bound, so the SDK sees the final view state.
        adView.setNativeAd(ad)
        // Lifecycle callbacks are attached only when the media content holds a video.
        val vc = if (ad.mediaContent != null) ad.mediaContent!!.videoController else null
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = `NativeAdBannerFullScreen$populateNativeAdView$2$1`()
        }
        adView.mediaView?.visibility = View.VISIBLE
        // The call-to-action always gets the app's button background, whatever the layout set.
        adView.callToActionView?.background = ContextCompat.getDrawable(activity, R.drawable.bg_app_button)
        // With clicks turned off, the media, advertiser, store, rating, price, body and headline
        // views are made unclickable, while the call-to-action and icon views keep their settings.
        if (!clickEnabled) {
            try {
                adView.mediaView?.isClickable = false
                adView.mediaView?.isClickable = false
                adView.advertiserView?.isClickable = false
                adView.storeView?.isClickable = false
                adView.starRatingView?.isClickable = false
                adView.priceView?.isClickable = false
                adView.bodyView?.isClickable = false
                adView.headlineView?.isClickable = false
            } catch (ignore: Exception) {
            }
        }
    }
}
