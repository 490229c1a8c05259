/*
 * Loads Google Mobile Ads native ads and renders them into per-screen FrameLayout containers,
 * picking the ad unit and look for each screen from a placement string. Constructing the manager
 * runs the whole flow: it hides the container for purchased users or when no network is reported,
 * and otherwise dispatches through loadNativeForPlacement. That method reads the unit id and
 * display settings from AppPreferences and its SharedPreferences and hands them to one loader per
 * placement. Every loader keeps its last ad in a process-wide companion field, so later screens
 * rebind that cached ad instead of requesting again. Some loaders also count requests in a
 * companion counter and fetch fresh ads until a configured limit is passed. Rendering always goes
 * through inflateAdView, which picks a layout by size index, and populateNativeAdView, which binds
 * the ad's assets, styles the call-to-action and label, and sets clickability.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses

import util.AppUtils as AnalyticsHelper
import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import app.prefs.AppPreferences
import network.NetworkUtils

/**
 * Instances are used for the side effect of their init block; layout, placement and listener are
 * only passed down, never stored. The constructor's activity is the one checked in every load
 * callback and the one used to inflate layouts and fetch drawables. The loaders also take an
 * activity parameter, which goes only to AdLoader.Builder; loadNativeForPlacement uses its own
 * parameter for AppPreferences. The class is open, so a subclass inherits this constructor-driven
 * load.
 */
open class NativeAdManager(
    val activity: Activity,
    layout: FrameLayout?,
    placement: String,
    listener: AdStateListener?
) {
    companion object {
        /**
         * Cache for the SET_LOCK_CENTER placement, written only by loadNativeSelectLockCenter when
         * an ad arrives while the manager's activity is still alive.
         */
        @JvmField var setLockCenterAd: NativeAd? = null
        /**
         * Request count for SET_LOCK_CENTER, compared with the getSetLockCenterNativeLoadCounter
         * preference. It is declared without a type, but the literal makes it an Int like the
         * others.
         */
        var setLockCenterLoadCounter = 0
        /**
         * Cache for the DASHBOARD_CENTER placement, kept apart from dashboardAd so the two
         * dashboard slots hold different ads.
         */
        @JvmField var dashboardCenterAd: NativeAd? = null
        var dashboardCenterLoadCounter: Int = 0
        /**
         * Each counter starts at 0 per process, and this class only increments it: once per new
         * request, before the request is known to succeed, so failed loads also use up the limit.
         * Example with a configured limit of 2: the calls that see 0, 1 and 2 each request, and
         * the fourth call sees 3 and rebinds the cached ad.
         */
        var dashboardLoadCounter: Int = 0
        var settingLoadCounter: Int = 0
        var voiceLockLoadCounter: Int = 0
        /**
         * selectLockLoadCounter, like selectLockAd below, serves the SET_LOCK placement through
         * loadNativeSelectLock.
         */
        var selectLockLoadCounter: Int = 0
        var securityLoadCounter: Int = 0
        var fingerPrintLoadCounter: Int = 0
        var currentTimeLoadCounter: Int = 0
        var importantLoadCounter: Int = 0
        var patternLoadCounter: Int = 0
        var pinLoadCounter: Int = 0
        var dialogLoadingLoadCounter: Int = 0
        var dialogSuccessLoadCounter: Int = 0
        var customizationLoadCounter: Int = 0
        var patternStatusLoadCounter: Int = 0
        var themeLoadCounter: Int = 0
        var backgroundPreviewLoadCounter: Int = 0
        var buttonStylePreviewLoadCounter: Int = 0
        var exitLoadCounter: Int = 0
        /**
         * Set to true when loadNativeLanguage starts a network request, and back to false when an
         * ad is bound, the load fails or the ad is closed. This class writes it but never reads
         * it.
         */
        @JvmField var languageLoading = false
        // Native Ad
        @JvmField var languageAd: NativeAd? = null
        /**
         * A null field means no ad is stored for that placement. The language, interest, splash,
         * on-boarding and permission loaders request only while their field is null, so once
         * filled it is shown again for the rest of the process unless the field goes back to null.
         * In this class only the language loader sets its field back to null, on failure or close.
         */
        @JvmField var interestAd: NativeAd? = null
        @JvmField var splashAd: NativeAd? = null
        @JvmField var onBoardingOneAd: NativeAd? = null
        @JvmField var onBoardingTwoAd: NativeAd? = null
        @JvmField var onBoardingThreeAd: NativeAd? = null
        @JvmField var dashboardAd: NativeAd? = null
        @JvmField var settingAd: NativeAd? = null
        @JvmField var voiceLockAd: NativeAd? = null
        @JvmField var selectLockAd: NativeAd? = null
        @JvmField var securityAd: NativeAd? = null
        @JvmField var fingerPrintAd: NativeAd? = null
        @JvmField var currentTimeAd: NativeAd? = null
        @JvmField var permissionAd: NativeAd? = null
        @JvmField var importantAd: NativeAd? = null
        @JvmField var patternAd: NativeAd? = null
        @JvmField var pinAd: NativeAd? = null
        @JvmField var dialogLoadingAd: NativeAd? = null
        @JvmField var dialogSuccessAd: NativeAd? = null
        @JvmField var customizationAd: NativeAd? = null
        @JvmField var patternStatusAd: NativeAd? = null
        @JvmField var themeAd: NativeAd? = null
        @JvmField var backgroundPreviewAd: NativeAd? = null
        @JvmField var buttonStylePreviewAd: NativeAd? = null
        @JvmField var exitAd: NativeAd? = null
        // Sets the background of the ad label for the given style
        fun setTextBackground(activity: Activity, colorResId: Int, text: TextView?) {
            // Chooses the background of the small ad label from a style index. Each value 5
            // through 29 picks the matching ad_bg drawable; any other value, including the default
            // 0 read from prefs, falls back to ad_bg_5. Example: style 17 gives ad_bg_17, and
            // style 3 gives ad_bg_5. With a null TextView every branch has nothing to change. The
            // same index drives the button background in populateNativeAdView, so label and button
            // stay paired.
            when (colorResId) {
                5 -> text?.background = activity.getDrawable(R.drawable.ad_bg_5)
                6 -> text?.background = activity.getDrawable(R.drawable.ad_bg_6)
                7 -> text?.background = activity.getDrawable(R.drawable.ad_bg_7)
                8 -> text?.background = activity.getDrawable(R.drawable.ad_bg_8)
                9 -> text?.background = activity.getDrawable(R.drawable.ad_bg_9)
                10 -> text?.background = activity.getDrawable(R.drawable.ad_bg_10)
                11 -> text?.background = activity.getDrawable(R.drawable.ad_bg_11)
                12 -> text?.background = activity.getDrawable(R.drawable.ad_bg_12)
                13 -> text?.background = activity.getDrawable(R.drawable.ad_bg_13)
                14 -> text?.background = activity.getDrawable(R.drawable.ad_bg_14)
                15 -> text?.background = activity.getDrawable(R.drawable.ad_bg_15)
                16 -> text?.background = activity.getDrawable(R.drawable.ad_bg_16)
                17 -> text?.background = activity.getDrawable(R.drawable.ad_bg_17)
                18 -> text?.background = activity.getDrawable(R.drawable.ad_bg_18)
                19 -> text?.background = activity.getDrawable(R.drawable.ad_bg_19)
                20 -> text?.background = activity.getDrawable(R.drawable.ad_bg_20)
                21 -> text?.background = activity.getDrawable(R.drawable.ad_bg_21)
                22 -> text?.background = activity.getDrawable(R.drawable.ad_bg_22)
                23 -> text?.background = activity.getDrawable(R.drawable.ad_bg_23)
                24 -> text?.background = activity.getDrawable(R.drawable.ad_bg_24)
                25 -> text?.background = activity.getDrawable(R.drawable.ad_bg_25)
                26 -> text?.background = activity.getDrawable(R.drawable.ad_bg_26)
                27 -> text?.background = activity.getDrawable(R.drawable.ad_bg_27)
                28 -> text?.background = activity.getDrawable(R.drawable.ad_bg_28)
                29 -> text?.background = activity.getDrawable(R.drawable.ad_bg_29)
                else -> text?.background = activity.getDrawable(R.drawable.ad_bg_5)
            }
        }

    }
    /**
     * Runs on construction, so creating a manager immediately decides visibility and may start a
     * network request. Nothing is returned to the caller; results reach it only through the
     * container's children and, for two placements, the listener.
     */
    init {
        // An Exception from reading preferences, the network check or dispatch is printed and
        // swallowed, so it does not escape the constructor. The container keeps whatever
        // visibility was set before the failure; for example, it stays VISIBLE if the dispatch
        // threw.
        try {
            val appPreferences = AppPreferences.getInstance(activity)
            // Purchased users never trigger a request: the container is hidden and no listener is
            // called.
            if (!appPreferences.isPurchased()) {
                // Only when both checks pass is anything loaded. Any of the three outcomes leaves
                // the listener uncalled at this point.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // Made visible before dispatch. An unknown placement string loads nothing, and
                    // its container is hidden again.
                    layout?.visibility = View.VISIBLE
                    loadNativeForPlacement(activity, layout, placement, listener)
                }else{
                    // With no network nothing is requested and the listener hears nothing, so a
                    // caller of LANGUAGE_NATIVE or SPLASH_NATIVE waiting on onVisibilityChanged
                    // gets no callback for this attempt.
                    layout?.visibility = View.GONE
                }
            } else {
                // The purchase check comes before the network check, so a purchased user offline
                // still ends here with the container hidden.
                layout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // A caught failure leaves no trace beyond the stack trace, so a missing ad after an
            // exception shows up only in the log.
            e.printStackTrace()
        }
    }

    /**
     * Loads the native ad configured for the given placement
     */
    fun loadNativeForPlacement(
        activity: Activity,
        layout: FrameLayout?,
        placement: String,
        listener: AdStateListener?
    ) {
        // Settings come from two places: typed properties on AppPreferences, and raw
        // SharedPreferences keys read with defaults of 0 or false. A missing key therefore gives
        // CTA style 0, which the style fallbacks render as style 5; click false, which makes asset
        // views non-clickable; button size 0, which inflates admob_large_btn; large false, which
        // hides the media; and load counter 0, which turns off refreshing once an ad is cached.
        val config = AppPreferences.getInstance(activity)
        // The cast throws ClassCastException if the preferences object is not a SharedPreferences;
        // when called from init, the try block catches it and the container keeps the VISIBLE
        // state init set.
        val prefs = config.preferences as SharedPreferences
        // Matching is exact and case-sensitive. Only LANGUAGE_NATIVE and SPLASH_NATIVE forward the
        // listener, so callers of any other placement get no callback from this class. The ad unit
        // id is passed through unchecked here; each loader applies its own empty-or-"0" test.
        when (placement) {
            "THEME_NATIVE" -> {
                // THEME mixes typed properties for id, size and load limit with raw keys for CTA
                // style, click and large media, so changing its settings means touching both
                // stores.
                val adId = config.themeNative
                val layoutCTA = prefs.getInt("getThemeNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getThemeNativeClick", false)
                val layoutButtonSize = config.themeNativeButtonSize
                val mediaLarge = prefs.getBoolean("getThemeNativeLarge", false)
                val loadCounter = config.themeNativeLoadCounter
                loadNativeTheme(activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "LANGUAGE_NATIVE" -> {
                // Language takes every setting from typed properties and has no load limit: its
                // loader requests only while languageAd is null.
                val adId = config.languageNative
                val layoutCTA = config.languageNativeCTA
                val layoutClick = config.languageNativeClick
                val layoutButtonSize = config.languageNativeButtonSize
                val mediaLarge = config.languageNativeLarge
                loadNativeLanguage(activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge,listener)
            }
            "INTEREST_NATIVE" -> {
                // Interest also has no load limit; only its large-media flag comes from a raw key.
                val adId = config.interestNative
                val layoutCTA = config.interestNativeCTA
                val layoutClick = config.interestNativeClick
                val layoutButtonSize = config.interestNativeButtonSize
                val mediaLarge = prefs.getBoolean("getInterestNativeLarge", false)
                loadNativeInterest( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge)
            }
            "EXIT" -> {
                // EXIT reads its load limit from a typed property, so exitLoadCounter is compared
                // against exitNativeLoadCounter.
                val adId = config.exitNative
                val layoutCTA = config.exitNativeCTA
                val layoutClick = config.exitNativeClick
                val layoutButtonSize = config.exitNativeButtonSize
                val mediaLarge = prefs.getBoolean("getExitNativeLarge", false)
                val loadCounter = config.exitNativeLoadCounter
                loadNativeExit( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "IMPORTANT" -> {
                // IMPORTANT follows the same typed-plus-raw split as EXIT, with large media from a
                // raw key.
                val adId = config.importantNative
                val layoutCTA = config.importantNativeCTA
                val layoutClick = config.importantNativeClick
                val layoutButtonSize = config.importantNativeButtonSize
                val mediaLarge = prefs.getBoolean("getImportantNativeLarge", false)
                val loadCounter = config.importantNativeLoadCounter
                loadNativeImportant( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "SPLASH_NATIVE" -> {
                // Splash reads everything except the id from raw keys and forwards the listener,
                // so it shares the listener contract of the language placement.
                val adId = config.splashNative
                val layoutCTA = prefs.getInt("getSplashNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getSplashNativeClick", false)
                val layoutButtonSize = prefs.getInt("getSplashNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getSplashNativeLarge", false)
                loadNativeSplash(activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge,listener)
            }
            "ONBOARDING_ONE" -> {
                // The three on-boarding placements have no load limit. The first two read display
                // settings from raw keys; the third reads them from typed properties.
                val adId = config.onBoardingOneNative
                val layoutCTA = prefs.getInt("getOnBoardingOneNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getOnBoardingOneNativeClick", false)
                val layoutButtonSize = prefs.getInt("getOnBoardingOneNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getOnBoardingOneNativeLarge", false)
                loadNativeOnBoardingOne( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge)
            }
            "ONBOARDING_TWO" -> {
                val adId = config.onBoardingTwoNative
                val layoutCTA = prefs.getInt("getOnBoardingTwoNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getOnBoardingTwoNativeClick", false)
                val layoutButtonSize = prefs.getInt("getOnBoardingTwoNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getOnBoardingTwoNativeLarge", false)
                loadNativeOnBoardingTwo( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge)
            }
            "ONBOARDING_THREE" -> {
                val adId = config.onBoardingThreeNative
                val layoutCTA = config.onBoardingThreeNativeCTA
                val layoutClick = config.onBoardingThreeNativeClick
                val layoutButtonSize = config.onBoardingThreeNativeButtonSize
                val mediaLarge = prefs.getBoolean("getOnBoardingThreeNativeLarge", false)
                loadNativeOnBoardingThree( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge)
            }
            "DASHBOARD" -> {
                // DASHBOARD reads its load limit from a raw key with default 0, so without that
                // key it loads only while dashboardAd is null.
                val adId = config.dashboardNative
                val layoutCTA = prefs.getInt("getDashboardNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getDashboardNativeClick", false)
                val layoutButtonSize = prefs.getInt("getDashboardNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getDashboardNativeLarge", false)
                val loadCounter = prefs.getInt("getDashboardNativeLoadCounter", 0)
                loadNativeDashboard( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "DIALOG_LOADING" -> {
                // DIALOG_LOADING reads every display setting and the limit from raw keys.
                val adId = config.dialogLoadingNative
                val layoutCTA = prefs.getInt("getDialogLoadingNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getDialogLoadingNativeClick", false)
                val layoutButtonSize = prefs.getInt("getDialogLoadingNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getDialogLoadingNativeLarge", false)
                val loadCounter = prefs.getInt("getDialogLoadingNativeLoadCounter", 0)
                loadNativeDialogLoading(activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "DASHBOARD_CENTER" -> {
                // DASHBOARD_CENTER has its own cache and counter, so refreshing it does not affect
                // the DASHBOARD slot.
                val adId = config.dashboardCenterNative
                val layoutCTA = prefs.getInt("getDashboardCenterNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getDashboardCenterNativeClick", false)
                val layoutButtonSize = prefs.getInt("getDashboardCenterNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getDashboardCenterNativeLarge", false)
                val loadCounter = prefs.getInt("getDashboardCenterNativeLoadCounter", 0)
                loadNativeDashboardCenter( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "SETTING" -> {
                // SETTING uses typed properties for everything but the large-media flag.
                val adId = config.settingNative
                val layoutCTA = config.settingNativeCTA
                val layoutClick = config.settingNativeClick
                val layoutButtonSize = config.settingNativeButtonSize
                val mediaLarge = prefs.getBoolean("getSettingNativeLarge", false)
                val loadCounter = config.settingNativeLoadCounter
                loadNativeSetting(activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "VOICE_LOCK" -> {
                // VOICE_LOCK follows the same pattern as SETTING, with voiceLockAd and
                // voiceLockLoadCounter as its state.
                val adId = config.voiceLockNative
                val layoutCTA = config.voiceLockNativeCTA
                val layoutClick = config.voiceLockNativeClick
                val layoutButtonSize = config.voiceLockNativeButtonSize
                val mediaLarge = prefs.getBoolean("getVoiceLockNativeLarge", false)
                val loadCounter = config.voiceLockNativeLoadCounter
                loadNativeVoiceLock( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "SET_LOCK" -> {
                // SET_LOCK reaches loadNativeSelectLock, whose cache and counter are selectLockAd
                // and selectLockLoadCounter.
                val adId = config.setLockNative
                val layoutCTA = config.setLockNativeCTA
                val layoutClick = config.setLockNativeClick
                val layoutButtonSize = config.setLockNativeButtonSize
                val mediaLarge = prefs.getBoolean("getSetLockNativeLarge", false)
                val loadCounter = config.setLockNativeLoadCounter
                loadNativeSelectLock( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "SET_LOCK_CENTER" -> {
                // SET_LOCK_CENTER reads all settings from raw keys and uses setLockCenterAd and
                // setLockCenterLoadCounter.
                val adId = config.setLockCenterNative
                val layoutCTA = prefs.getInt("getSetLockCenterNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getSetLockCenterNativeClick", false)
                val layoutButtonSize = prefs.getInt("getSetLockCenterNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getSetLockCenterNativeLarge", false)
                val loadCounter = prefs.getInt("getSetLockCenterNativeLoadCounter", 0)
                loadNativeSelectLockCenter( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "CUSTOMIZATION" -> {
                // CUSTOMIZATION, BUTTON_STYLE_PREVIEW_NATIVE and BACKGROUND_PREVIEW_NATIVE all
                // read every setting from raw keys whose names follow the placement.
                val adId = config.customizationNative
                val layoutCTA = prefs.getInt("getCustomizationNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getCustomizationNativeClick", false)
                val layoutButtonSize = prefs.getInt("getCustomizationNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getCustomizationNativeLarge", false)
                val loadCounter = prefs.getInt("getCustomizationNativeLoadCounter", 0)
                loadNativeCustomization( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "BUTTON_STYLE_PREVIEW_NATIVE" -> {
                val adId = config.buttonStylePreviewNative
                val layoutCTA = prefs.getInt("getButtonStylePreviewNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getButtonStylePreviewNativeClick", false)
                val layoutButtonSize = prefs.getInt("getButtonStylePreviewNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getButtonStylePreviewNativeLarge", false)
                val loadCounter = prefs.getInt("getButtonStylePreviewNativeLoadCounter", 0)
                loadNativeButtonStylePreview( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "BACKGROUND_PREVIEW_NATIVE" -> {
                val adId = config.backgroundPreviewNative
                val layoutCTA = prefs.getInt("getBackgroundPreviewNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getBackgroundPreviewNativeClick", false)
                val layoutButtonSize = prefs.getInt("getBackgroundPreviewNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getBackgroundPreviewNativeLarge", false)
                val loadCounter = prefs.getInt("getBackgroundPreviewNativeLoadCounter", 0)
                loadNativeBackgroundPreview( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "FINGER_PRINT" -> {
                // FINGER_PRINT uses typed properties plus a raw large-media key.
                val adId = config.fingerPrintNative
                val layoutCTA = config.fingerPrintNativeCTA
                val layoutClick = config.fingerPrintNativeClick
                val layoutButtonSize = config.fingerPrintNativeButtonSize
                val mediaLarge = prefs.getBoolean("getFingerPrintNativeLarge", false)
                val loadCounter = config.fingerPrintNativeLoadCounter
                loadNativeFingerPrint( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "PATTERN_STATUS" -> {
                // PATTERN_STATUS has its own counter, separate from PATTERN's, so the two screens
                // refresh independently.
                val adId = config.patternStatusNative
                val layoutCTA = config.patternStatusNativeCTA
                val layoutClick = config.patternStatusNativeClick
                val layoutButtonSize = config.patternStatusNativeButtonSize
                val mediaLarge = prefs.getBoolean("getPatternStatusNativeLarge", false)
                val loadCounter = config.patternStatusNativeLoadCounter
                loadNativePatternStatus( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "SECURITY" -> {
                // SECURITY reads every setting from raw keys.
                val adId = config.securityNative
                val layoutCTA = prefs.getInt("getSecurityNativeCTA", 0)
                val layoutClick = prefs.getBoolean("getSecurityNativeClick", false)
                val layoutButtonSize = prefs.getInt("getSecurityNativeButtonSize", 0)
                val mediaLarge = prefs.getBoolean("getSecurityNativeLarge", false)
                val loadCounter = prefs.getInt("getSecurityNativeLoadCounter", 0)
                loadNativeSecurity( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "DIALOG_SUCCESS" -> {
                // DIALOG_SUCCESS uses typed properties plus a raw large-media key.
                val adId = config.dialogSuccessNative
                val layoutCTA = config.dialogSuccessNativeCTA
                val layoutClick = config.dialogSuccessNativeClick
                val layoutButtonSize = config.dialogSuccessNativeButtonSize
                val mediaLarge = prefs.getBoolean("getDialogSuccessNativeLarge", false)
                val loadCounter = config.dialogSuccessNativeLoadCounter
                loadNativeDialogSuccess( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "PERMISSION" -> {
                // PERMISSION has no load limit, so its ad is requested only while permissionAd is
                // null.
                val adId = config.permissionNative
                val layoutCTA = config.permissionNativeCTA
                val layoutClick = config.permissionNativeClick
                val layoutButtonSize = config.permissionNativeButtonSize
                val mediaLarge = prefs.getBoolean("getPermissionNativeLarge", false)
                loadNativePermission( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge)
            }
            "CURRENT_TIME" -> {
                // CURRENT_TIME reads properties named currentTimeLock..., while its cache and
                // counter are currentTimeAd and currentTimeLoadCounter.
                val adId = config.currentTimeLockNative
                val layoutCTA = config.currentTimeLockNativeCTA
                val layoutClick = config.currentTimeLockNativeClick
                val layoutButtonSize = config.currentTimeLockNativeButtonSize
                val mediaLarge = prefs.getBoolean("getCurrentTimeLockNativeLarge", false)
                val loadCounter = config.currentTimeLockNativeLoadCounter
                loadNativeCurrentTime( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "PATTERN" -> {
                // PATTERN and PIN use typed properties for everything but large media.
                val adId = config.patternNative
                val layoutCTA = config.patternNativeCTA
                val layoutClick = config.patternNativeClick
                val layoutButtonSize = config.patternNativeButtonSize
                val mediaLarge = prefs.getBoolean("getPatternNativeLarge", false)
                val loadCounter = config.patternNativeLoadCounter
                loadNativePattern( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            "PIN" -> {
                val adId = config.pinNative
                val layoutCTA = config.pinNativeCTA
                val layoutClick = config.pinNativeClick
                val layoutButtonSize = config.pinNativeButtonSize
                val mediaLarge = prefs.getBoolean("getPinNativeLarge", false)
                val loadCounter = config.pinNativeLoadCounter
                loadNativePin( activity, layout, adId, layoutCTA, layoutClick, layoutButtonSize, mediaLarge, loadCounter)
            }
            else -> {
                // An unknown placement loads nothing and hides the container that init had just
                // made visible; no listener is called.
                layout?.visibility = View.GONE
            }
        }
    }

    /**
     * Load native ad for Language screen
     */
    fun loadNativeLanguage(
        activity: Activity,
        layout: FrameLayout?,
        adId: String,
        buttonStyle: Int,
        callActionBtnClick: Boolean,
        layoutButtonSize: Int,
        layoutMediaShowLarge: Boolean,
        listener: AdStateListener?
    ) {
        // A null or empty id, or the literal "0", switches the slot off: the container is hidden,
        // nothing is requested, and the listener is not called.
        if (adId.isNullOrEmpty() || adId == "0") {
            layout?.visibility = View.GONE
            return
        }

        // Cached path: the stored ad is bound to a freshly inflated view on every call, and old
        // children are removed first. No listener call is made here, so a caller relying on
        // onVisibilityChanged hears nothing when a cached ad is reused. Visibility is left as the
        // caller or init set it.
        if (languageAd != null) {
            val adView = inflateAdView( layoutButtonSize)
            populateNativeAdView(languageAd!!, adView, callActionBtnClick, buttonStyle, layoutMediaShowLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        } else {
            // The flag goes up before the request and comes down in the load, failure and close
            // callbacks.
            languageLoading = true
            // Logs the CTA style index under the NativeAd tag; it has no effect on loading.
            Log.d("NativeAd", "$buttonStyle")

            // The container is shown before the response arrives, so it holds its place while the
            // request is in flight and is hidden again only by the failure callback.
            layout?.visibility = View.VISIBLE

            // Video creatives start muted; the same options are built for every placement in this
            // class.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            // The video options reach the SDK only through these native ad options handed to the
            // loader.
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            // Uses the activity parameter for the request; the liveness check inside the callback
            // uses the manager's own activity.
            val adLoader = AdLoader.Builder(activity, adId)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // An ad that arrives after the manager's activity is finishing or
                        // destroyed is destroyed at once and neither cached nor shown.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Cached before binding, so the next language screen, in any manager, reuses
                    // this ad instead of requesting.
                    languageAd = ad
                    layout?.visibility = View.VISIBLE

                    // The layout is chosen by the same size index on every path, so a cached ad
                    // and a fresh one look the same.
                    val adView = inflateAdView( layoutButtonSize)

                    populateNativeAdView(ad, adView, callActionBtnClick, buttonStyle, layoutMediaShowLarge)

                    // Clearing the container first keeps exactly one ad view in it, even if a
                    // stale view or placeholder was there.
                    layout?.removeAllViews()
                    layout?.addView(adView)

                    // Cleared only after the view is attached, so a reader of the flag sees true
                    // for the whole time the ad is being bound.
                    languageLoading = false
                }
                .withAdListener(object : AdListener() {
                    // On failure the cache is emptied, so the next call requests again; the
                    // listener hears false and the container is hidden.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        languageAd = null
                        listener?.onVisibilityChanged(false)
                        languageLoading = false
                        layout?.visibility = View.GONE
                    }

                    // The listener hears true on impression, not on load. A caller waiting
                    // on it will not hear back until the ad has actually been shown.
                    override fun onAdImpression() {
                        // The listener hears true on impression, after the ad has been shown, and
                        // the container is forced visible again.
                        listener?.onVisibilityChanged(true)
                        layout?.visibility = View.VISIBLE
                    }

                    // Closing empties the cache, so the next language screen requests a new ad
                    // instead of rebinding this one.
                    override fun onAdClosed() {
                        languageAd = null
                        languageLoading = false
                    }
                })
                .build()

            // The request is asynchronous: this method returns at once, and all of the above runs
            // later in the callbacks.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Load native ad for Splash screen
     */
    private fun loadNativeSplash(
        activity: Activity,
        layout: FrameLayout?,
        adId: String,
        buttonStyle: Int,
        callActionBtnClick: Boolean,
        layoutButtonSize: Int,
        layoutMediaShowLarge: Boolean,
        listener: AdStateListener?
    ) {
        // A null or empty id, or "0", hides the container and returns without calling the
        // listener.
        if (adId.isNullOrEmpty() || adId == "0") {
            layout?.visibility = View.GONE
            return
        }

        // A cached splash ad is rebound to a new view on every call with no analytics event and no
        // listener call; visibility is left as init set it.
        if (splashAd != null) {
            val adView = inflateAdView( layoutButtonSize)
            populateNativeAdView(splashAd!!, adView, callActionBtnClick, buttonStyle, layoutMediaShowLarge)
            layout?.removeAllViews()
            layout?.addView(adView)

        } else {
            // The analytics event is logged once per network request, not when a cached ad is
            // reused.
            AnalyticsHelper.logEvent(activity, "Splash_native_call")
            Log.d("NativeAd", "$buttonStyle")

            // Shown before the response, so the splash slot holds its space while loading.
            layout?.visibility = View.VISIBLE

            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            // Unlike the language loader, this one does not set languageLoading and has no close
            // handling written in this method.
            val adLoader = AdLoader.Builder(activity, adId)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed rather than cached, so the next splash call
                        // requests again.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Cached before binding; once set, every later splash call in this process
                    // takes the cached branch above.
                    splashAd = ad
                    layout?.visibility = View.VISIBLE

                    val adView = inflateAdView( layoutButtonSize)

                    populateNativeAdView(ad, adView, callActionBtnClick, buttonStyle, layoutMediaShowLarge)

                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeSplash$adLoader$1`(layout, listener, activity, layoutMediaShowLarge))
                .build()

            // The request runs asynchronously; the caller learns the outcome only through the
            // container and any listener calls.
            adLoader.loadAd(AdRequest.Builder().build())
        }

    }

    /**
     * Loads once per process: while onBoardingOneAd is null every call sends a request, and once
     * an ad is stored every call rebinds it. Being private, it is reached only through the
     * ONBOARDING_ONE placement. It takes no listener, so callers learn of success or failure only
     * from the container.
     */
    private fun loadNativeOnBoardingOne(activity: Activity, layout: FrameLayout?, onBoardingOneNative: String, onBoardingOneNativeCTA: Int, onBoardingOneNativeClick: Boolean, onBoardingOneNativeButtonSize: Int, onBoardingOneNativeLarge: Boolean) {
        // A null or empty id, or "0", hides the container and returns before touching the cache.
        if (onBoardingOneNative.isNullOrEmpty() || onBoardingOneNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // The cached ad is shown again in a newly inflated view; the previous view is discarded by
        // removeAllViews.
        if (onBoardingOneAd!= null) {
            val adView = inflateAdView(onBoardingOneNativeButtonSize)
            populateNativeAdView(onBoardingOneAd!!, adView, onBoardingOneNativeClick, onBoardingOneNativeCTA, onBoardingOneNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)

        } else {
            Log.d("NativeAd", "$onBoardingOneNativeCTA")
            // Shown before the response so the slot keeps its place while loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, onBoardingOneNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // An ad that arrives after the activity is finishing or destroyed is
                        // thrown away, leaving the cache null for the next attempt.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored first, so any later on-boarding-one screen reuses it.
                    onBoardingOneAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(onBoardingOneNativeButtonSize)
                    populateNativeAdView(ad, adView, onBoardingOneNativeClick, onBoardingOneNativeCTA, onBoardingOneNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeOnBoardingOne$adLoader$1`(layout))
                .build()
            // Asynchronous request; nothing below this line waits for it.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
    /**
     * Same once-per-process behaviour as the first on-boarding loader, with onBoardingTwoAd as its
     * cache and raw-key settings from ONBOARDING_TWO.
     */
    private fun loadNativeOnBoardingTwo(activity: Activity, layout: FrameLayout?, onBoardingTwoNative: String, onBoardingTwoNativeCTA: Int, onBoardingTwoNativeClick: Boolean, onBoardingTwoNativeButtonSize: Int, onBoardingTwoNativeLarge: Boolean) {
        if (onBoardingTwoNative.isNullOrEmpty() || onBoardingTwoNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // A cached ad skips the network entirely; a new NativeAdView is inflated and populated
        // each time.
        if (onBoardingTwoAd != null) {
            val adView = inflateAdView(onBoardingTwoNativeButtonSize)

            populateNativeAdView(onBoardingTwoAd!!, adView, onBoardingTwoNativeClick, onBoardingTwoNativeCTA, onBoardingTwoNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)

        } else {
            Log.d("NativeAd", "$onBoardingTwoNativeCTA")
            // Made visible before the request so the slot holds its space.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, onBoardingTwoNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed rather than cached, so the next call retries.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Caching here is what makes every later call take the branch above.
                    onBoardingTwoAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(onBoardingTwoNativeButtonSize)
                    populateNativeAdView(ad, adView, onBoardingTwoNativeClick, onBoardingTwoNativeCTA, onBoardingTwoNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeOnBoardingTwo$adLoader$1`(layout))
                .build()
            // The request completes later on the callback; this call returns immediately.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
    /**
     * Public, unlike the first two on-boarding loaders, so other code may call it directly with
     * its own settings; from the dispatcher it receives typed-property settings for
     * ONBOARDING_THREE. It loads only while onBoardingThreeAd is null.
     */
    fun loadNativeOnBoardingThree(activity: Activity, layout: FrameLayout?, onBoardingThreeNative: String, onBoardingThreeNativeCTA: Int, onBoardingThreeNativeClick: Boolean, onBoardingThreeNativeButtonSize: Int, onBoardingThreeNativeLarge: Boolean) {
        if (onBoardingThreeNative.isNullOrEmpty() || onBoardingThreeNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Rebinds the cached third on-boarding ad into a fresh view.
        if (onBoardingThreeAd != null) {
            val adView = inflateAdView(onBoardingThreeNativeButtonSize)

            populateNativeAdView(onBoardingThreeAd!!, adView, onBoardingThreeNativeClick, onBoardingThreeNativeCTA, onBoardingThreeNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)

        } else {
            Log.d("NativeAd", "$onBoardingThreeNativeCTA")
            // Visible before the response arrives.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, onBoardingThreeNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late arrival is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Once stored, the cache is used by every later call in the process.
                    onBoardingThreeAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(onBoardingThreeNativeButtonSize)
                    populateNativeAdView(ad, adView, onBoardingThreeNativeClick, onBoardingThreeNativeCTA, onBoardingThreeNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeOnBoardingThree$adLoader$1`(layout))
                .build()
            // The request is asynchronous; results appear only in the container.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
    /**
     * The first of the loaders that can refresh: it requests while exitAd is null, or while
     * exitLoadCounter has not passed a non-zero limit, and otherwise rebinds the cached ad. The
     * limit argument is the only input that can force a new request when an ad is cached.
     */
    fun loadNativeExit(activity: Activity, layout: FrameLayout?, exitNative: String, exitNativeCTA: Int, exitNativeClick: Boolean, exitNativeButtonSize: Int, exitNativeLarge: Boolean, exitNativeLoadCounter: Int) {

        // A null or empty id, or "0", hides the container; the counter is not incremented.
        if (exitNative.isNullOrEmpty() || exitNative == "0") {
            layout?.visibility = View.GONE
            return
        }

        // Request branch when nothing is cached, or when the limit is non-zero and not yet passed.
        // Example with limit 1: the first call sees counter 0 and requests, the second sees 1 and
        // requests again, the third sees 2 and reuses exitAd. With limit 0 only an empty cache
        // triggers a request.
        if ((exitLoadCounter <= exitNativeLoadCounter && exitNativeLoadCounter != 0) || exitAd == null) {
            // Counted before the request, so a failed load still consumes one step of the limit.
            exitLoadCounter++
            Log.d("NativeAd", "$exitNativeCTA")
            // Shown while the request is in flight; any cached ad's view already in the container
            // stays until the new one replaces it.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, exitNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed; the previous exitAd, if any, stays cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Replaces the previous cached ad, if any, without destroying it.
                    exitAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(exitNativeButtonSize)
                    populateNativeAdView(ad, adView, exitNativeClick, exitNativeCTA, exitNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeExit$adLoader$1`(layout))
                .build()
            // Asynchronous; the counter has already been bumped whatever the outcome.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            val adView = inflateAdView(exitNativeButtonSize)

            // Reached only when exitAd is non-null, because a null cache always takes the request
            // branch.
            populateNativeAdView(exitAd!!, adView, exitNativeClick, exitNativeCTA, exitNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }
    /**
     * Refreshing loader for DASHBOARD: it requests while dashboardAd is null or while
     * dashboardLoadCounter is within a non-zero limit from the raw getDashboardNativeLoadCounter
     * key, otherwise rebinding the cached ad. Private, so only the DASHBOARD placement reaches it.
     */
    private fun loadNativeDashboard(activity: Activity, layout: FrameLayout?, dashboardNative: String, dashboardNativeCTA: Int, dashboardNativeClick: Boolean, dashboardNativeButtonSize: Int, dashboardNativeLarge: Boolean, dashboardNativeLoadCounter: Int) {

        // An id that is empty or "0" hides the slot before the counter is touched.
        if (dashboardNative.isNullOrEmpty() || dashboardNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Example with limit 3: calls seeing 0, 1, 2 and 3 all request, and the fifth call, seeing
        // 4, reuses dashboardAd.
        if ((dashboardLoadCounter <= dashboardNativeLoadCounter && dashboardNativeLoadCounter != 0) || dashboardAd == null) {
            // Incremented per request, not per successful load.
            dashboardLoadCounter++
            Log.d("dfasfdasf", "refresh: ")
            Log.d("NativeAd", "$dashboardNativeCTA")
            // The container stays visible during the request; the earlier ad view, if any, is
            // still shown until replaced.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, dashboardNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed, leaving the previous cache untouched.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // The newest dashboard ad replaces the cached one for all later calls.
                    dashboardAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(dashboardNativeButtonSize)
                    populateNativeAdView(ad, adView, dashboardNativeClick, dashboardNativeCTA, dashboardNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeDashboard$adLoader$1`(layout))
                .build()
            // The request runs asynchronously.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            Log.d("dfasfdasf", "static: ")

            // Static path: once the limit is passed, every dashboard visit inflates a fresh view
            // around the same cached ad.
            val adView = inflateAdView(dashboardNativeButtonSize)

            // Reached only with dashboardAd non-null, since a null cache forces the request
            // branch.
            populateNativeAdView(dashboardAd!!, adView, dashboardNativeClick, dashboardNativeCTA, dashboardNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }
    /**
     * Refreshing loader for DASHBOARD_CENTER, with its own cache and counter so it refreshes
     * independently of the main dashboard slot. Private; reached only through the dispatcher.
     */
    private fun loadNativeDashboardCenter(activity: Activity, layout: FrameLayout?, dashboardCenterNative: String, dashboardCenterNativeCTA: Int, dashboardCenterNativeClick: Boolean, dashboardCenterNativeButtonSize: Int, dashboardCenterNativeLarge: Boolean, dashboardCenterNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot and leaves the counter as it is.
        if (dashboardCenterNative.isNullOrEmpty() || dashboardCenterNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Example with limit 0 from the default raw key: a request happens only while
        // dashboardCenterAd is null, and every later call is static.
        if ((dashboardCenterLoadCounter <= dashboardCenterNativeLoadCounter && dashboardCenterNativeLoadCounter != 0) || dashboardCenterAd == null) {
            // Counted before the response, so failures count too.
            dashboardCenterLoadCounter++
            Log.d("dfasfdasf", "refresh: ")
            Log.d("NativeAd", "$dashboardCenterNativeCTA")
            // Visible during the request.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, dashboardCenterNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late arrival is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored before binding, for reuse by later calls.
                    dashboardCenterAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(dashboardCenterNativeButtonSize)
                    populateNativeAdView(ad, adView, dashboardCenterNativeClick, dashboardCenterNativeCTA, dashboardCenterNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeDashboardCenter$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            Log.d("dfasfdasf", "static: ")

            // Static path: a new view is inflated around the cached centre ad.
            val adView = inflateAdView(dashboardCenterNativeButtonSize)

            // The cache is non-null on this branch by the condition above.
            populateNativeAdView(dashboardCenterAd!!, adView, dashboardCenterNativeClick, dashboardCenterNativeCTA, dashboardCenterNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }
    /**
     * Public refreshing loader for SETTING: requests while settingAd is null or settingLoadCounter
     * is within a non-zero limit, otherwise rebinds the cached ad.
     */
    fun loadNativeSetting(activity: Activity, layout: FrameLayout?, settingNative: String, settingNativeCTA: Int, settingNativeClick: Boolean, settingNativeButtonSize: Int, settingNativeLarge: Boolean, settingNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot before any counting.
        if (settingNative.isNullOrEmpty() || settingNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Example with limit 2: three requests in a row (counters 0, 1, 2), then the cached ad
        // from the fourth call on.
        if ((settingLoadCounter <= settingNativeLoadCounter && settingNativeLoadCounter != 0) || settingAd == null) {
            // One step per request started, successful or not.
            settingLoadCounter++
            Log.d("NativeAd", "$settingNativeCTA")
            // Shown while the request is pending.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, settingNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed and the old cache kept.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // The newest setting ad becomes the shared cache.
                    settingAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(settingNativeButtonSize)
                    populateNativeAdView(ad, adView, settingNativeClick, settingNativeCTA, settingNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeSetting$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {

            // Static path: the cached setting ad is rebound into a freshly inflated view.
            val adView = inflateAdView(settingNativeButtonSize)
            populateNativeAdView(settingAd!!, adView, settingNativeClick, settingNativeCTA, settingNativeLarge)

            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }

    /**
     * Public once-per-process loader for INTEREST_NATIVE with no counter: it requests only while
     * interestAd is null.
     */
    fun loadNativeInterest(activity: Activity, layout: FrameLayout?, interestNative: String, interestNativeCTA: Int, interestNativeClick: Boolean, interestNativeButtonSize: Int, interestNativeLarge: Boolean) {
        // An empty or "0" id hides the container and skips the cache check.
        if (interestNative.isNullOrEmpty() || interestNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // The cached ad is reused in a fresh view; visibility is left as it was.
        if (interestAd != null) {
            val adView = inflateAdView(interestNativeButtonSize)

            populateNativeAdView(interestAd!!, adView, interestNativeClick, interestNativeCTA, interestNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)

        } else {
            Log.d("NativeAd", "$interestNativeCTA")
            // Visible before the response.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, interestNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed and not cached, so a later call retries.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // After this, every later interest call takes the cached branch.
                    interestAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(interestNativeButtonSize)
                    populateNativeAdView(ad, adView, interestNativeClick, interestNativeCTA, interestNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeInterest$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
    /**
     * Public refreshing loader for THEME_NATIVE, with themeAd as its cache and themeLoadCounter
     * compared to the typed themeNativeLoadCounter property.
     */
    fun loadNativeTheme(activity: Activity, layout: FrameLayout?, themeNative: String, themeNativeCTA: Int, themeNativeClick: Boolean, themeNativeButtonSize: Int, themeNativeLarge: Boolean, themeNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot before counting.
        if (themeNative.isNullOrEmpty() || themeNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Example with limit 1: the calls seeing 0 and 1 request, and the third call reuses
        // themeAd.
        if ((themeLoadCounter <= themeNativeLoadCounter && themeNativeLoadCounter != 0) || themeAd == null) {
            // Bumped per request, before the outcome is known.
            themeLoadCounter++
            Log.d("NativeAd", "$themeNativeCTA")
            // Visible while loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, themeNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late arrival is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Replaces the shared theme cache.
                    themeAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(themeNativeButtonSize)
                    populateNativeAdView(ad, adView, themeNativeClick, themeNativeCTA, themeNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeTheme$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Static path once the limit is passed or when it is 0 and an ad is cached.
            val adView = inflateAdView(themeNativeButtonSize)

            populateNativeAdView(themeAd!!, adView, themeNativeClick, themeNativeCTA, themeNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }
    /**
     * Public refreshing loader for FINGER_PRINT; it follows the same counter rule as the other
     * limited loaders, with fingerPrintAd and fingerPrintLoadCounter.
     */
    fun loadNativeFingerPrint(activity: Activity, layout: FrameLayout?, fingerPrintNative: String, fingerPrintNativeCTA: Int, fingerPrintNativeClick: Boolean, fingerPrintNativeButtonSize: Int, fingerPrintNativeLarge: Boolean, fingerPrintNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (fingerPrintNative.isNullOrEmpty() || fingerPrintNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Request when nothing is cached, or when the limit is non-zero and the counter has not
        // passed it.
        if ((fingerPrintLoadCounter <= fingerPrintNativeLoadCounter && fingerPrintNativeLoadCounter != 0) || fingerPrintAd == null) {
            // Incremented before the request is sent.
            fingerPrintLoadCounter++
            Log.d("NativeAd", "$fingerPrintNativeCTA")
            // Shown while the request runs.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, fingerPrintNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored as the shared fingerprint ad.
                    fingerPrintAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(fingerPrintNativeButtonSize)
                    populateNativeAdView(ad, adView, fingerPrintNativeClick, fingerPrintNativeCTA, fingerPrintNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeFingerPrint$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {

            // Static path: the cached fingerprint ad in a fresh view.
            val adView = inflateAdView(fingerPrintNativeButtonSize)

            populateNativeAdView(fingerPrintAd!!, adView, fingerPrintNativeClick, fingerPrintNativeCTA, fingerPrintNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }
    /**
     * Public refreshing loader for PATTERN_STATUS, independent of the PATTERN loader's cache and
     * counter.
     */
    fun loadNativePatternStatus(activity: Activity, layout: FrameLayout?, patternStatusNative: String, patternStatusNativeCTA: Int, patternStatusNativeClick: Boolean, patternStatusNativeButtonSize: Int, patternStatusNativeLarge: Boolean, patternStatusNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot before counting.
        if (patternStatusNative.isNullOrEmpty() || patternStatusNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Example with limit 2 and an ad already cached after two requests: the third call sees
        // counter 2 and still requests; the fourth sees 3 and rebinds.
        if ((patternStatusLoadCounter <= patternStatusNativeLoadCounter && patternStatusNativeLoadCounter != 0) || patternStatusAd == null) {
            // Counts every request started.
            patternStatusLoadCounter++
            Log.d("NativeAd", "$patternStatusNativeCTA")
            // Visible during loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, patternStatusNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Becomes the cache for later pattern-status calls.
                    patternStatusAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(patternStatusNativeButtonSize)
                    populateNativeAdView(ad, adView, patternStatusNativeClick, patternStatusNativeCTA, patternStatusNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativePatternStatus$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {

            // Static path for pattern status.
            val adView = inflateAdView(patternStatusNativeButtonSize)

            populateNativeAdView(patternStatusAd!!, adView, patternStatusNativeClick, patternStatusNativeCTA, patternStatusNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }
    /**
     * Public refreshing loader for VOICE_LOCK, using voiceLockAd and voiceLockLoadCounter.
     */
    fun loadNativeVoiceLock(activity: Activity, layout: FrameLayout?, voiceLockNative: String, voiceLockNativeCTA: Int, voiceLockNativeClick: Boolean, voiceLockNativeButtonSize: Int, voiceLockNativeLarge: Boolean, voiceLockNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (voiceLockNative.isNullOrEmpty() || voiceLockNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Requests while the cache is empty or the counter is within a non-zero limit.
        if ((voiceLockLoadCounter <= voiceLockNativeLoadCounter && voiceLockNativeLoadCounter != 0) || voiceLockAd == null) {
            // Bumped before the outcome is known.
            voiceLockLoadCounter++
            Log.d("NativeAd", "$voiceLockNativeCTA")
            // Visible while loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, voiceLockNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored as the shared voice-lock ad.
                    voiceLockAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(voiceLockNativeButtonSize)
                    populateNativeAdView(ad, adView, voiceLockNativeClick, voiceLockNativeCTA, voiceLockNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeVoiceLock$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {

            // Static path: the cached voice-lock ad in a new view.
            val adView = inflateAdView(voiceLockNativeButtonSize)

            populateNativeAdView(voiceLockAd!!, adView, voiceLockNativeClick, voiceLockNativeCTA, voiceLockNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }
    /**
     * Private refreshing loader for SET_LOCK_CENTER, whose limit comes from the raw
     * getSetLockCenterNativeLoadCounter key.
     */
    private fun loadNativeSelectLockCenter(activity: Activity, layout: FrameLayout?, setLockCenterNative: String, setLockCenterNativeCTA: Int, setLockCenterNativeClick: Boolean, setLockCenterNativeButtonSize: Int, setLockCenterNativeLarge: Boolean, setLockCenterNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (setLockCenterNative.isNullOrEmpty() || setLockCenterNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // With the default limit of 0 this reduces to a request only while setLockCenterAd is
        // null.
        if ((setLockCenterLoadCounter <= setLockCenterNativeLoadCounter && setLockCenterNativeLoadCounter != 0) || setLockCenterAd == null) {
            // Counted before the request.
            setLockCenterLoadCounter++
            Log.d("NativeAd", "$setLockCenterNativeCTA")
            // Visible during the request.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, setLockCenterNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed, keeping the old cache.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored for reuse by later calls.
                    setLockCenterAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(setLockCenterNativeButtonSize)
                    populateNativeAdView(ad, adView, setLockCenterNativeClick, setLockCenterNativeCTA, setLockCenterNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeSelectLockCenter$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {

            // Static path for the centre slot.
            val adView = inflateAdView(setLockCenterNativeButtonSize)

            populateNativeAdView(setLockCenterAd!!, adView, setLockCenterNativeClick, setLockCenterNativeCTA, setLockCenterNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }
    /**
     * Public refreshing loader reached by the SET_LOCK placement; its state is selectLockAd and
     * selectLockLoadCounter.
     */
    fun loadNativeSelectLock(activity: Activity, layout: FrameLayout?, setLockNative: String, setLockNativeCTA: Int, setLockNativeClick: Boolean, setLockNativeButtonSize: Int, setLockNativeLarge: Boolean, setLockNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (setLockNative.isNullOrEmpty() || setLockNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Example with limit 1: requests at counters 0 and 1, then the cached ad from the third
        // call on.
        if ((selectLockLoadCounter <= setLockNativeLoadCounter && setLockNativeLoadCounter != 0) || selectLockAd == null) {
            // One step per request started.
            selectLockLoadCounter++
            Log.d("NativeAd", "$setLockNativeCTA")
            // Shown while loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, setLockNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Becomes the shared SET_LOCK cache.
                    selectLockAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(setLockNativeButtonSize)
                    populateNativeAdView(ad, adView, setLockNativeClick, setLockNativeCTA, setLockNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeSelectLock$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {

            // Static path for SET_LOCK.
            val adView = inflateAdView(setLockNativeButtonSize)

            populateNativeAdView(selectLockAd!!, adView, setLockNativeClick, setLockNativeCTA, setLockNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }

    /**
     * Public refreshing loader for IMPORTANT, with importantAd and importantLoadCounter.
     */
    fun loadNativeImportant(activity: Activity, layout: FrameLayout?, importantNative: String, importantNativeCTA: Int, importantNativeClick: Boolean, importantNativeButtonSize: Int, importantNativeLarge: Boolean, importantNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot before counting.
        if (importantNative.isNullOrEmpty() || importantNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Same rule: request when the cache is empty or the non-zero limit has not been passed.
        if ((importantLoadCounter <= importantNativeLoadCounter && importantNativeLoadCounter != 0) || importantAd == null) {
            // Bumped before the request.
            importantLoadCounter++
            Log.d("NativeAd", "$importantNativeCTA")
            // Visible during loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, importantNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored as the shared important-screen ad.
                    importantAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(importantNativeButtonSize)
                    populateNativeAdView(ad, adView, importantNativeClick, importantNativeCTA, importantNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeImportant$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Static path for IMPORTANT.
            val adView = inflateAdView(importantNativeButtonSize)

            populateNativeAdView(importantAd!!, adView, importantNativeClick, importantNativeCTA, importantNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }

    /**
     * Public refreshing loader for CURRENT_TIME; its parameters carry the currentTimeLock
     * settings, while its state is currentTimeAd and currentTimeLoadCounter.
     */
    fun loadNativeCurrentTime(activity: Activity, layout: FrameLayout?, currentTimeNative: String, currentTimeLockNativeCTA: Int, currentTimeLockNativeClick: Boolean, currentTimeLockNativeButtonSize: Int, currentTimeLockNativeLarge: Boolean, currentTimeLockNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (currentTimeNative.isNullOrEmpty() || currentTimeNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Requests while the cache is empty or the counter is within a non-zero limit.
        if ((currentTimeLoadCounter <= currentTimeLockNativeLoadCounter && currentTimeLockNativeLoadCounter != 0) || currentTimeAd == null) {
            // Counted per request started.
            currentTimeLoadCounter++
            Log.d("NativeAd", "$currentTimeLockNativeCTA")
            // Shown while loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, currentTimeNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored for reuse.
                    currentTimeAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(currentTimeLockNativeButtonSize)
                    populateNativeAdView(ad, adView, currentTimeLockNativeClick, currentTimeLockNativeCTA, currentTimeLockNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeCurrentTime$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Static path for CURRENT_TIME.
            val adView = inflateAdView(currentTimeLockNativeButtonSize)

            populateNativeAdView(currentTimeAd!!, adView, currentTimeLockNativeClick, currentTimeLockNativeCTA, currentTimeLockNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }

    /**
     * Private refreshing loader for DIALOG_LOADING, whose limit comes from the raw
     * getDialogLoadingNativeLoadCounter key.
     */
    private fun loadNativeDialogLoading(activity: Activity, layout: FrameLayout?, dialogLoadingNative: String, dialogLoadingNativeCTA: Int, dialogLoadingNativeClick: Boolean, dialogLoadingNativeButtonSize: Int, dialogLoadingNativeLarge: Boolean, dialogLoadingNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot before counting.
        if (dialogLoadingNative.isNullOrEmpty() || dialogLoadingNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // With limit 0 a dialog shown many times requests only until an ad is cached.
        if ((dialogLoadingLoadCounter <= dialogLoadingNativeLoadCounter && dialogLoadingNativeLoadCounter != 0) || dialogLoadingAd == null) {
            // Bumped before the request.
            dialogLoadingLoadCounter++
            Log.d("NativeAd", "$dialogLoadingNativeCTA")
            // Visible during the request.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, dialogLoadingNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored as the shared loading-dialog ad.
                    dialogLoadingAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(dialogLoadingNativeButtonSize)
                    populateNativeAdView(ad, adView, dialogLoadingNativeClick, dialogLoadingNativeCTA, dialogLoadingNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeDialogLoading$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Static path for the loading dialog.
            val adView = inflateAdView(dialogLoadingNativeButtonSize)

            populateNativeAdView(dialogLoadingAd!!, adView, dialogLoadingNativeClick, dialogLoadingNativeCTA, dialogLoadingNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }
    }

    /**
     * Public refreshing loader for DIALOG_SUCCESS, using dialogSuccessAd and
     * dialogSuccessLoadCounter.
     */
    fun loadNativeDialogSuccess(activity: Activity, layout: FrameLayout?, dialogSuccessNative: String, dialogSuccessNativeCTA: Int, dialogSuccessNativeClick: Boolean, dialogSuccessNativeButtonSize: Int, dialogSuccessNativeLarge: Boolean, dialogSuccessNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (dialogSuccessNative.isNullOrEmpty() || dialogSuccessNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Same rule as the other limited loaders.
        if ((dialogSuccessLoadCounter <= dialogSuccessNativeLoadCounter && dialogSuccessNativeLoadCounter != 0) || dialogSuccessAd == null) {
            // Counted before the outcome is known.
            dialogSuccessLoadCounter++
            Log.d("NativeAd", "$dialogSuccessNativeCTA")
            // Visible while loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, dialogSuccessNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Becomes the shared success-dialog ad.
                    dialogSuccessAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(dialogSuccessNativeButtonSize)
                    populateNativeAdView(ad, adView, dialogSuccessNativeClick, dialogSuccessNativeCTA, dialogSuccessNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeDialogSuccess$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {

            // Static path for the success dialog.
            val adView = inflateAdView(dialogSuccessNativeButtonSize)

            populateNativeAdView(dialogSuccessAd!!, adView, dialogSuccessNativeClick, dialogSuccessNativeCTA, dialogSuccessNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }

    }

    /**
     * Public refreshing loader for PIN, using pinAd and pinLoadCounter.
     */
    fun loadNativePin(activity: Activity, layout: FrameLayout?, pinNative: String, pinNativeCTA: Int, pinNativeClick: Boolean, pinNativeButtonSize: Int, pinNativeLarge: Boolean, pinNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (pinNative.isNullOrEmpty() || pinNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Request when the cache is empty or the non-zero limit is not yet passed.
        if ((pinLoadCounter <= pinNativeLoadCounter && pinNativeLoadCounter != 0) || pinAd == null) {
            // Incremented before the request.
            pinLoadCounter++
            Log.d("NativeAd", "$pinNativeCTA")
            // Shown during loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, pinNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored for later PIN screens.
                    pinAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(pinNativeButtonSize)
                    populateNativeAdView(ad, adView, pinNativeClick, pinNativeCTA, pinNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativePin$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {

            // Static path for PIN.
            val adView = inflateAdView(pinNativeButtonSize)

            populateNativeAdView(pinAd!!, adView, pinNativeClick, pinNativeCTA, pinNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }

    }

    /**
     * Public refreshing loader for PATTERN, with patternAd and patternLoadCounter.
     */
    fun loadNativePattern(activity: Activity, layout: FrameLayout?, patternNative: String, patternNativeCTA: Int, patternNativeClick: Boolean, patternNativeButtonSize: Int, patternNativeLarge: Boolean, patternNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot before counting.
        if (patternNative.isNullOrEmpty() || patternNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Same counter rule as the PIN and pattern-status loaders.
        if ((patternLoadCounter <= patternNativeLoadCounter && patternNativeLoadCounter != 0) || patternAd == null) {
            // Counted per request started.
            patternLoadCounter++
            Log.d("NativeAd", "$patternNativeCTA")
            // Visible while loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, patternNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored as the shared pattern ad.
                    patternAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(patternNativeButtonSize)
                    populateNativeAdView(ad, adView, patternNativeClick, patternNativeCTA, patternNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativePattern$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Static path for PATTERN.
            val adView = inflateAdView(patternNativeButtonSize)

            populateNativeAdView(patternAd!!, adView, patternNativeClick, patternNativeCTA, patternNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)

        }

    }

    /**
     * Public once-per-process loader for PERMISSION with no counter: it requests only while
     * permissionAd is null.
     */
    fun loadNativePermission(activity: Activity, layout: FrameLayout?, permissionNative: String, permissionNativeCTA: Int, permissionNativeClick: Boolean, permissionNativeButtonSize: Int, permissionNativeLarge: Boolean) {

        // An empty or "0" id hides the slot.
        if (permissionNative.isNullOrEmpty() || permissionNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // A cached permission ad is rebound into a fresh view without any request.
        if (permissionAd != null) {
            val adView = inflateAdView(permissionNativeButtonSize)

            populateNativeAdView(permissionAd!!, adView, permissionNativeClick, permissionNativeCTA, permissionNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)

        } else {
            Log.d("NativeAd", "$permissionNativeCTA")
            // Visible before the response.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, permissionNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed and not cached.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // After this, every later permission call takes the cached branch.
                    permissionAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(permissionNativeButtonSize)
                    populateNativeAdView(ad, adView, permissionNativeClick, permissionNativeCTA, permissionNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativePermission$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        }

    }

    /**
     * Private refreshing loader for SECURITY, with its limit from the raw
     * getSecurityNativeLoadCounter key.
     */
    private fun loadNativeSecurity(activity: Activity, layout: FrameLayout?, securityNative: String, securityNativeCTA: Int, securityNativeClick: Boolean, securityNativeButtonSize: Int, securityNativeLarge: Boolean, securityNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (securityNative.isNullOrEmpty() || securityNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Requests while the cache is empty or the counter is within a non-zero limit.
        if ((securityLoadCounter <= securityNativeLoadCounter && securityNativeLoadCounter != 0) || securityAd == null) {
            // Bumped before the request.
            securityLoadCounter++
            Log.d("NativeAd", "$securityNativeCTA")
            // Visible while loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, securityNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored as the shared security ad.
                    securityAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(securityNativeButtonSize)
                    populateNativeAdView(ad, adView, securityNativeClick, securityNativeCTA, securityNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeSecurity$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Static path for SECURITY.
            val adView = inflateAdView(securityNativeButtonSize)

            populateNativeAdView(securityAd!!, adView, securityNativeClick, securityNativeCTA, securityNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }

    }

    /**
     * Private refreshing loader for CUSTOMIZATION, with all settings from raw keys.
     */
    private fun loadNativeCustomization(activity: Activity, layout: FrameLayout?, customizationNative: String, customizationNativeCTA: Int, customizationNativeClick: Boolean, customizationNativeButtonSize: Int, customizationNativeLarge: Boolean, customizationNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (customizationNative.isNullOrEmpty() || customizationNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Same counter rule as the other limited loaders.
        if ((customizationLoadCounter <= customizationNativeLoadCounter && customizationNativeLoadCounter != 0) || customizationAd == null) {
            // Counted before the request.
            customizationLoadCounter++
            Log.d("NativeAd", "$customizationNativeCTA")
            // Shown during loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, customizationNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored for reuse.
                    customizationAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(customizationNativeButtonSize)
                    populateNativeAdView(ad, adView, customizationNativeClick, customizationNativeCTA, customizationNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeCustomization$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Static path for CUSTOMIZATION.
            val adView = inflateAdView(customizationNativeButtonSize)

            populateNativeAdView(customizationAd!!, adView, customizationNativeClick, customizationNativeCTA, customizationNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }

    }

    /**
     * Private refreshing loader for BUTTON_STYLE_PREVIEW_NATIVE, with state in
     * buttonStylePreviewAd and buttonStylePreviewLoadCounter.
     */
    private fun loadNativeButtonStylePreview(activity: Activity, layout: FrameLayout?, buttonStylePreviewNative: String, buttonStylePreviewNativeCTA: Int, buttonStylePreviewNativeClick: Boolean, buttonStylePreviewNativeButtonSize: Int, buttonStylePreviewNativeLarge: Boolean, buttonStylePreviewNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (buttonStylePreviewNative.isNullOrEmpty() || buttonStylePreviewNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Requests while the cache is empty or the non-zero limit is not yet passed.
        if ((buttonStylePreviewLoadCounter <= buttonStylePreviewNativeLoadCounter && buttonStylePreviewNativeLoadCounter != 0) || buttonStylePreviewAd == null) {
            // Bumped before the request.
            buttonStylePreviewLoadCounter++
            Log.d("NativeAd", "$buttonStylePreviewNativeCTA")
            // Visible while loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, buttonStylePreviewNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored as the shared button-preview ad.
                    buttonStylePreviewAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(buttonStylePreviewNativeButtonSize)
                    populateNativeAdView(ad, adView, buttonStylePreviewNativeClick, buttonStylePreviewNativeCTA, buttonStylePreviewNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeButtonStylePreview$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Static path for the button-style preview.
            val adView = inflateAdView(buttonStylePreviewNativeButtonSize)

            populateNativeAdView(buttonStylePreviewAd!!, adView, buttonStylePreviewNativeClick, buttonStylePreviewNativeCTA, buttonStylePreviewNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }

    }

    /**
     * Private refreshing loader for BACKGROUND_PREVIEW_NATIVE, with state in backgroundPreviewAd
     * and backgroundPreviewLoadCounter.
     */
    private fun loadNativeBackgroundPreview(activity: Activity, layout: FrameLayout?, backgroundPreviewNative: String, backgroundPreviewNativeCTA: Int, backgroundPreviewNativeClick: Boolean, backgroundPreviewNativeButtonSize: Int, backgroundPreviewNativeLarge: Boolean, backgroundPreviewNativeLoadCounter: Int) {

        // An empty or "0" id hides the slot without counting.
        if (backgroundPreviewNative.isNullOrEmpty() || backgroundPreviewNative == "0") {
            layout?.visibility = View.GONE
            return
        }
        // Same counter rule; with the default limit of 0 it loads only while the cache is empty.
        if ((backgroundPreviewLoadCounter <= backgroundPreviewNativeLoadCounter && backgroundPreviewNativeLoadCounter != 0) || backgroundPreviewAd == null) {
            // Counted before the request.
            backgroundPreviewLoadCounter++
            Log.d("NativeAd", "$backgroundPreviewNativeCTA")
            // Visible during loading.
            layout?.visibility = View.VISIBLE
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val adLoader = AdLoader.Builder(activity, backgroundPreviewNative)
                .withNativeAdOptions(adOptions)
                .forNativeAd { ad ->
                    // Check if activity is still alive
                    if (this.activity.isDestroyed || this.activity.isFinishing) {
                        // A late ad is destroyed.
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Stored for reuse by later preview screens.
                    backgroundPreviewAd = ad
                    layout?.visibility = View.VISIBLE
                    val adView = inflateAdView(backgroundPreviewNativeButtonSize)
                    populateNativeAdView(ad, adView, backgroundPreviewNativeClick, backgroundPreviewNativeCTA, backgroundPreviewNativeLarge)
                    layout?.removeAllViews()
                    layout?.addView(adView)
                }
                .withAdListener(`NativeAdBannerForAll$loadNativeBackgroundPreview$adLoader$1`(layout))
                .build()
            // Asynchronous request.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Static path for the background preview.
            val adView = inflateAdView(backgroundPreviewNativeButtonSize)

            populateNativeAdView(backgroundPreviewAd!!, adView, backgroundPreviewNativeClick, backgroundPreviewNativeCTA, backgroundPreviewNativeLarge)
            layout?.removeAllViews()
            layout?.addView(adView)
        }

    }


    // Method to populate the native ad into the Native Ad View
    fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        callActionBtnClick: Boolean,
        buttonStyle: Int,
        mediaShowLarge: Boolean
    ) {
        // Every layout from inflateAdView must contain a MediaView with id ad_media; a missing
        // view makes this cast throw. The other ids are looked up by id and may be null, which the
        // safe calls below tolerate, except where a view is cast before use.
        val mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        adView.mediaView = mediaView
        // Registering each asset view with the NativeAdView is what lets the SDK track those
        // views; the headline is filled right after without a null check, so every layout must
        // have ad_headline as a TextView.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline


        // Safely access mediaContent
        adView.mediaView?.mediaContent = nativeAd.mediaContent


        // Apply the ad label background for the button style
        try {
            // Uses the same style index as the button; a failure here, such as a missing label
            // view, is printed and binding carries on.
            setTextBackground(activity, buttonStyle, adView.findViewById<TextView>(R.id.ad_text))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each optional asset below follows the same rule: a null value hides its view, and a
        // present value is shown and written in.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // The call-to-action view is cast to Button, so every layout must use a Button for
        // ad_call_to_action when the ad has one.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // The icon drawable is set before the view is made visible.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        // Price and store are often null for non-app ads, and then their views are hidden.
        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        // The rating is a Double converted to Float for the RatingBar.
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // Set the native ad on the view
        adView.setNativeAd(nativeAd)

        // Safely handle video content
        val mediaContent = nativeAd.mediaContent
        // Read after the ad is set on the view; a null media content or controller skips the video
        // handling below.
        val vc = mediaContent?.videoController

        // The callback only calls the default onVideoEnd, so registering it changes nothing about
        // playback.
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks =
                object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                }
        }

        // Set media visibility
        if (mediaShowLarge) {
            // The media view is bound and given content either way; this flag only decides whether
            // it shows, so with large false the layout shows no image or video.
            adView.mediaView?.visibility = View.VISIBLE
        } else {
            adView.mediaView?.visibility = View.GONE
        }

        // Apply button style with null checks
        when (buttonStyle) {
            // Maps the style index to a button background: 5 through 29 pick the matching
            // drawable, and anything else, including 0, uses button_background_5. Example: style
            // 12 gives button_background_12, and style 2 gives button_background_5.
            5 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_5)
            6 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_6)
            7 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_7)
            8 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_8)
            9 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_9)
            10 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_10)
            11 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_11)
            12 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_12)
            13 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_13)
            14 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_14)
            15 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_15)
            16 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_16)
            17 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_17)
            18 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_18)
            19 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_19)
            20 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_20)
            21 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_21)
            22 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_22)
            23 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_23)
            24 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_24)
            25 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_25)
            26 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_26)
            27 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_27)
            28 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_28)
            29 -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_29)
            else -> adView.callToActionView?.background = activity.getDrawable(R.drawable.button_background_5)
        }

        // Handle click permissions with null checks
        if (!callActionBtnClick) {
            // With clicks off, the listed asset views are made non-clickable; the call-to-action
            // and icon views keep whatever clickability their layout gives them. Any exception is
            // ignored, so binding never fails at this step.
            try {
                adView.mediaView?.isClickable = false
                adView.mediaView?.isClickable = false
                adView.advertiserView?.isClickable = false
                adView.storeView?.isClickable = false
                adView.starRatingView?.isClickable = false
                adView.priceView?.isClickable = false
                adView.bodyView?.isClickable = false
                adView.headlineView?.isClickable = false
            } catch (e: Exception) {
                // Ignored
            }
        }
    }

    // Inflate the appropriate layout based on size
    fun inflateAdView( layoutButtonSize: Int): NativeAdView {
        // Maps the size index to a layout: 0 large, 1 medium, 2 small, 3 and 4 half-width button
        // at start or end, 5 the newer large layout, and anything else small. Example: the raw-key
        // default 0 gives admob_large_btn. Inflating with a null parent gives a fresh view each
        // call, and the cast requires each layout's root to be a NativeAdView.
        return when (layoutButtonSize) {
            0 -> activity.layoutInflater.inflate(R.layout.admob_large_btn, null) as NativeAdView
            1 -> activity.layoutInflater.inflate(R.layout.admob_medium_btn, null) as NativeAdView
            2 -> activity.layoutInflater.inflate(R.layout.admob_small_btn, null) as NativeAdView
            3 -> activity.layoutInflater.inflate(R.layout.admob_half_button_btn_start, null) as NativeAdView
            4 -> activity.layoutInflater.inflate(R.layout.admob_half_button_btn_end, null) as NativeAdView
            5 -> activity.layoutInflater.inflate(R.layout.admob_large_btn_new, null) as NativeAdView
            else -> activity.layoutInflater.inflate(R.layout.admob_small_btn, null) as NativeAdView
        }
    }

}
