/*
 * Runs the app's splash screen: it shows a progress view, starts Firebase and ad setup in the
 * background, copies the Remote Config JSON sections into AppPreferences, loads a splash banner or
 * native ad, and then either shows a Continue button or an interstitial before the app moves on.
 * onAttach stores the context and activity. onViewCreated creates prefHelper and the main-thread
 * handler, registers the navigation observers and runs SplashTask last. initializeServices starts
 * the Firebase, ad and Remote Config work once per instance, and it schedules a 10-second timeout
 * that shows the interstitial if nothing cancels it first. When an ad is dismissed, the fragment
 * posts a true BooleanEvent to the activity-scoped view model; the observers here react to that
 * event, and navigateToDestination only leaves the screen while the splash destination is still
 * current.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import ads.InterstitialState
import ads.RewardedState
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding.FragmentSplashBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdLoadListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RewardedAdLoader
import base.BaseFragment
import base.BooleanEvent
import callbacks.BackPressCallback
import app.prefs.AppPreferences
import app.ui.ThemeResources
import app.clicks.SplashAdsInitCoroutine
import app.clicks.SplashTask
import dispatch.DispatchLambda
import util.AppUtils
import viewmodel.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class SplashFragment : BaseFragment(), AdLoadListener, AdCompletionListener {

    /**
     * Holds state shared by every SplashFragment instance and the static parser that turns Remote
     * Config values into stored preferences.
     */
    companion object {
        /**
         * Process-wide flag: onCreateView and onResume set it to true, and onDestroyView sets it
         * to false. Any instance changes the same value, so it reflects the most recent lifecycle
         * call, not any one fragment.
         */
        var isActive = true
        /**
         * Parses one JSON section per screen and writes it into splashFragment.prefHelper, so
         * prefHelper must already be set (it is set in onViewCreated). Each section has its own
         * try/catch. A malformed section is logged and skipped while the others still apply.
         * Fields inside a failing section are written in order up to the key that threw. Keys
         * after that one keep their earlier stored values.
         */
        fun applyRemoteConfig(
            mFirebaseRemoteConfig: FirebaseRemoteConfig,
            splashFragment: SplashFragment,
            task: Task<Boolean>
        ) {
            mFirebaseRemoteConfig.fetchAndActivate()
            // Nothing is parsed or written unless the task passed in succeeded. If it failed,
            // every preference keeps whatever value it had before this launch.
            if (task.isSuccessful){
                try {
                    mFirebaseRemoteConfig.fetchAndActivate()
                    // Each Remote Config parameter name is read from a string resource, so
                    // renaming a parameter means changing the resource, not this code. If a
                    // parameter is absent or holds text that is not a JSON object, the JSONObject
                    // constructor in that section throws JSONException, and the section's catch
                    // skips it.
                    val remoteOnScreenTransition = mFirebaseRemoteConfig.getString(
                        splashFragment.mActivity.getString(
                            R.string.screen_transitions
                        )
                    )
                    val remoteOnSplash = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.splash_json))
                    val remoteOnboarding = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.onboarding_json))
                    val remoteLanguage = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.language_json))
                    val remoteDashboard = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.dashboard_json))
                    val remoteVoiceLock = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.voice_lock_json))
                    val remoteSetting = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.setting_json))
                    val remoteSecurity = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.security_json))
                    val remoteSetLock = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.set_lock_json))
                    val remoteFingerPrint = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.finger_print_json))
                    val remoteCurrentTime = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.current_time_json))
                    val remotePermission = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.permission_json))
                    val remoteImportant = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.important_json))
                    val remotePattern = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.pattern_json))
                    val remotePin = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.pin_json))
                    val remoteDialogLoading = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.dialog_loading_json))
                    val remoteDialogSuccess = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.dialog_success_json))
                    val remoteCustomization = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.customization_json))
                    val remoteInterest = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.interest_json))
                    val remoteTheme = mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.theme_json))
                    val remoteButtonStylePreview =
                        mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.button_style_preview_json))
                    val remoteBackgroundPreview =
                        mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.background_preview_json))
                    val remoteExit =
                        mFirebaseRemoteConfig.getString(splashFragment.mActivity.getString(R.string.exit_json))

                    Log.d("ajfdiyasf", "loadSplash: $remoteSetting")
                    try {
                        // Every section expects the shape {"SectionName":[{...}]} and reads only
                        // element 0. Extra array elements are ignored, and an empty array or a
                        // missing section name throws JSONException here before any field is
                        // written.
                        val jsonArray = JSONObject(remoteOnSplash).getJSONArray("Splash")
                        val obj = jsonArray.getJSONObject(0)
                        // org.json getString, getBoolean and getInt throw JSONException for a
                        // missing key. getBoolean also accepts the strings "true" and "false".
                        // getInt accepts numeric strings and truncates fractions, so a remote
                        // value of 2.7 is stored as 2.
                        splashFragment.prefHelper.splashBanner = obj.getString("splash_banner")
                        splashFragment.prefHelper.splashNative = obj.getString("splash_native")
                        splashFragment.prefHelper.splashContinueButton = obj.getBoolean("splash_continue_btn")
                        splashFragment.prefHelper.splashNativeButtonSize = obj.getInt("splash_native_button_size")
                        splashFragment.prefHelper.splashNativeClick = obj.getBoolean("splash_native_click")
                        splashFragment.prefHelper.splashNativeLarge = obj.getBoolean("splash_native_large")
                        // The splash ad type stored here drives the branch in loadSplashAd: 1
                        // loads a native ad, 2 a banner, 3 a collapsing banner, and any other
                        // value loads nothing.
                        splashFragment.prefHelper.splashAdType = obj.getInt("splash_ad_type")
                        splashFragment.prefHelper.splashNativeCTA = obj.getInt("splash_native_cta")
                        Log.d("asdfsdafdsafdasfsda", "splash_json: ")
                        // The splash ad is requested only after all eight splash fields have
                        // parsed. If any splash key is missing, this call is skipped and this path
                        // loads no splash ad. Task completion listeners added without an executor
                        // run on the main thread, so this view work happens on the UI thread.
                        splashFragment.loadSplashAd()

                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "onboarding_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Onboarding settings cover three pages (each with native, banner and ad
                        // type), two full-screen native pages, and the skip, swipe and next-button
                        // controls. The ad type keys use the prefix "onboard_" rather than
                        // "onboarding_", so the remote JSON must match these exact spellings.
                        val jsonArray = JSONObject(remoteOnboarding).getJSONArray("OnBoarding")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.onBoardingOneNative = obj.getString("onboarding_one_native")
                        splashFragment.prefHelper.onBoardingOneNativeButtonSize = obj.getInt("onboarding_one_native_btn_size")
                        splashFragment.prefHelper.onBoardingOneNativeClick = obj.getBoolean("onboarding_one_native_click")
                        splashFragment.prefHelper.onBoardingOneNativeLarge = obj.getBoolean("onboarding_one_native_large")
                        splashFragment.prefHelper.onBoardingOneNativeCTA = obj.getInt("onboarding_one_native_cta")
                        splashFragment.prefHelper.onBoardingOneBanner = obj.getString("onboarding_one_banner")
                        splashFragment.prefHelper.onBoardingOneAdType = obj.getInt("onboard_one_ad_type")
                        splashFragment.prefHelper.onBoardingTwoNative = obj.getString("onboarding_two_native")
                        splashFragment.prefHelper.onBoardingTwoNativeButtonSize = obj.getInt("onboarding_two_native_btn_size")
                        splashFragment.prefHelper.onBoardingTwoNativeClick = obj.getBoolean("onboarding_two_native_click")
                        splashFragment.prefHelper.onBoardingTwoNativeLarge = obj.getBoolean("onboarding_two_native_large")
                        splashFragment.prefHelper.onBoardingTwoNativeCTA = obj.getInt("onboarding_two_native_cta")
                        splashFragment.prefHelper.onBoardingTwoNativeLoadControl = obj.getBoolean("onboarding_two_control")
                        splashFragment.prefHelper.onBoardingTwoBanner = obj.getString("onboarding_two_banner")
                        splashFragment.prefHelper.onBoardingTwoAdType = obj.getInt("onboard_two_ad_type")
                        splashFragment.prefHelper.onBoardingThreeNative = obj.getString("onboarding_three_native")
                        splashFragment.prefHelper.onBoardingThreeNativeButtonSize = obj.getInt("onboarding_three_native_btn_size")
                        splashFragment.prefHelper.onBoardingThreeNativeClick = obj.getBoolean("onboarding_three_native_click")
                        splashFragment.prefHelper.onBoardingThreeNativeLarge = obj.getBoolean("onboarding_three_native_large")
                        splashFragment.prefHelper.onBoardingThreeNativeCTA = obj.getInt("onboarding_three_native_cta")
                        splashFragment.prefHelper.onBoardingThreeNativeLoadControl = obj.getBoolean("onboarding_three_control")
                        splashFragment.prefHelper.onBoardingThreeBanner = obj.getString("onboarding_three_banner")
                        splashFragment.prefHelper.onBoardingThreeAdType = obj.getInt("onboard_three_ad_type")
                        splashFragment.prefHelper.onBoardingSkipButton = obj.getBoolean("onboarding_skip_btn")
                        splashFragment.prefHelper.onBoardingSwipeControl = obj.getBoolean("onboarding_swipe_control")

                        // The two full-screen native pages each have an enable flag, an ad id, a
                        // CTA value and a click flag. They are written only if every page field
                        // above parsed.
                        splashFragment.prefHelper.onBoardingFullNativeOne = obj.getBoolean("onboarding_full_native_one")
                        splashFragment.prefHelper.onBoardingFullNativeOneId = obj.getString("onboarding_full_native_one_id")
                        splashFragment.prefHelper.onBoardingFullNativeOneCTA = obj.getInt("onboarding_full_native_one_cta")
                        splashFragment.prefHelper.onBoardingFullNativeOneClick = obj.getBoolean("onboarding_full_native_one_click")
                        splashFragment.prefHelper.onBoardingFullNativeTwo = obj.getBoolean("onboarding_full_native_two")
                        splashFragment.prefHelper.onBoardingFullNativeTwoId = obj.getString("onboarding_full_native_two_id")
                        splashFragment.prefHelper.onBoardingFullNativeTwoCTA = obj.getInt("onboarding_full_native_two_cta")
                        splashFragment.prefHelper.onBoardingFullNativeTwoClick = obj.getBoolean("onboarding_full_native_two_click")
                        splashFragment.prefHelper.onBoardingButtonType = obj.getInt("onboarding_next_btn_type")
                        // These two interstitial flags are stored as remote values.
                        // showInterstitialAd later reads stored booleans under the keys
                        // getOnBoardingIntFirstTime and getOnBoardingIntAllTime when it picks the
                        // log message.
                        splashFragment.prefHelper.onBoardingIntFirstTime = obj.getBoolean("onboarding_int_first_time")
                        splashFragment.prefHelper.onBoardingIntAllTime = obj.getBoolean("onboarding_int_all_time")
                        Log.d("asdfsdafdsafdasfsda", "onboarding_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "onboarding_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Language screen settings. language_ad_load_counter is stored next to the
                        // usual banner, native, CTA, size and ad type fields.
                        val jsonArray = JSONObject(remoteLanguage).getJSONArray("Language")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.languageApplyButtonType = obj.getInt("language_btn_type")
                        splashFragment.prefHelper.languageBanner = obj.getString("language_banner")
                        splashFragment.prefHelper.languageNative = obj.getString("language_native")
                        splashFragment.prefHelper.languageNativeCTA = obj.getInt("language_native_cta")
                        splashFragment.prefHelper.languageNativeClick = obj.getBoolean("language_native_click")
                        splashFragment.prefHelper.languageNativeButtonSize = obj.getInt("language_native_button_size")
                        splashFragment.prefHelper.languageNativeLarge = obj.getBoolean("language_native_large")
                        splashFragment.prefHelper.languageAdLoadCounter = obj.getInt("language_ad_load_counter")
                        splashFragment.prefHelper.languageAdType = obj.getInt("language_ad_type")

                        Log.d("asdfsdafdsafdasfsda", "language_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "language_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Dashboard section. Beyond the dashboard placements, it also carries the
                        // app-wide values: the time-based ad timer level, the whole-app
                        // interstitial, the reward ad id, app open, and the locked or rewarded
                        // flags.
                        val jsonArray = JSONObject(remoteDashboard).getJSONArray("Dashboard")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.dashboardAdType = obj.getInt("dashboard_ad_type")
                        splashFragment.prefHelper.dashboardBanner = obj.getString("dashboard_banner")
                        splashFragment.prefHelper.dashboardNative = obj.getString("dashboard_native")
                        splashFragment.prefHelper.dashboardNativeCTA = obj.getInt("dashboard_native_cta")
                        splashFragment.prefHelper.dashboardNativeClick = obj.getBoolean("dashboard_native_click")
                        splashFragment.prefHelper.dashboardNativeButtonSize = obj.getInt("dashboard_native_button_size")
                        splashFragment.prefHelper.dashboardNativeLarge = obj.getBoolean("dashboard_native_large")
                        val dashboardFirstClick = obj.getBoolean("dashboard_first_click")
                        // This value is written straight into sharedPreferences under an explicit
                        // key, not through a prefHelper property, so readers must use the same key
                        // string.
                        splashFragment.prefHelper.sharedPreferences.edit().putBoolean("getDashboardFirstClick", dashboardFirstClick).apply()
                        splashFragment.prefHelper.setTimeBaseAdTimerValue(obj.getInt("time_base_value"))
                        splashFragment.prefHelper.setWholeAppInterstitial(obj.getString("whole_app_int"))
                        splashFragment.prefHelper.setDashboardNativeLoadCounter(obj.getInt("dashboard_native_load_counter"))
                        // loadRewardedAd reads rewardAdId from a fresh AppPreferences instance.
                        // Until this line has run successfully at least once, it has no id and
                        // loads nothing.
                        splashFragment.prefHelper.rewardAdId = obj.getString("reward_ad_id")
                        splashFragment.prefHelper.setAdAfterAdCondition()
                        splashFragment.prefHelper.applyAdDefaults()
                        splashFragment.prefHelper.appOpen = obj.getString("app_open")

                        // The timer is recomputed in the middle of the section. A missing key
                        // before this point skips the recomputation, and only the keys from
                        // dashboard_ads_top onward are left unwritten when a later key fails.
                        splashFragment.applyTimeBaseAdTimer()

                        splashFragment.prefHelper.dashboardTopAds = obj.getBoolean("dashboard_ads_top")

                        // The dashboard center placement has its own ad type, banner, native and
                        // load counter, separate from the dashboard's top placement fields above.
                        splashFragment.prefHelper.dashboardCenterAdType = obj.getInt("dashboard_center_ad_type")
                        splashFragment.prefHelper.dashboardCenterBanner = obj.getString("dashboard_center_banner")
                        splashFragment.prefHelper.dashboardCenterNative = obj.getString("dashboard_center_native")
                        splashFragment.prefHelper.dashboardCenterNativeCTA = obj.getInt("dashboard_center_native_cta")
                        splashFragment.prefHelper.dashboardCenterNativeClick = obj.getBoolean("dashboard_center_native_click")
                        splashFragment.prefHelper.dashboardCenterNativeButtonSize = obj.getInt("dashboard_center_native_button_size")
                        splashFragment.prefHelper.dashboardCenterNativeLarge = obj.getBoolean("dashboard_center_native_large")
                        splashFragment.prefHelper.dashboardCenterNativeLoadCounter = obj.getInt("dashboard_center_native_load_counter")

                        // The remote key and the preference key have different names.
                        // "fake_icon_locked" is stored as "getGalnoRoRewarded".
                        val galnoRoLocked = obj.getBoolean("fake_icon_locked")
                        splashFragment.prefHelper.sharedPreferences.edit().putBoolean("getGalnoRoRewarded", galnoRoLocked).apply()
                        splashFragment.prefHelper.showPremiumWatchAdIcon = obj.getBoolean("premium_watch_ad_icon")
                        Log.d("asdfsdafdsafdasfsda111", "dashboard_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "dashboard_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Screen transition flags come in first-time and all-time pairs per
                        // screen. showInterstitialAd reads onBoardingFirstTime and
                        // onBoardingAllTime from these values, depending on
                        // prefHelper.userFirstTime.
                        val screenTransition = JSONObject(remoteOnScreenTransition);
                        Log.d("asdfdsafdsaf111", "array: $screenTransition")
                        val jsonArray = screenTransition.getJSONArray("ScreenTransition")
                        Log.d("asdfdsafdsaf", "array: $jsonArray")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.languageFirstTime = obj.getBoolean("language_first_time")
                        splashFragment.prefHelper.languageAllTime = obj.getBoolean("language_all_time")
                        splashFragment.prefHelper.onBoardingFirstTime = obj.getBoolean("onboarding_first_time")
                        splashFragment.prefHelper.onBoardingAllTime = obj.getBoolean("onboarding_all_time")
                        splashFragment.prefHelper.permissionAllTime = obj.getBoolean("permission_all_time")
                        splashFragment.prefHelper.permissionFirstTime = obj.getBoolean("permission_first_time")
                        splashFragment.prefHelper.interestFirstTime = obj.getBoolean("interest_first_time")
                        splashFragment.prefHelper.interestAllTime = obj.getBoolean("interest_all_time")
                        splashFragment.prefHelper.premiumAllTime = obj.getBoolean("premium_all_time")
                        splashFragment.prefHelper.premiumFirstTime = obj.getBoolean("premium_first_time")
                        Log.d("asdfsdafdsafdasfsda1", "screenTransitions: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "screenTransitions: ")
                        e.printStackTrace()
                    }
                    try {
                        // Voice lock screen settings. The voice_lock_locked flag is written
                        // directly under the key getVoiceLockRewarded.
                        val voiceLock = JSONObject(remoteVoiceLock);
                        val jsonArray = voiceLock.getJSONArray("VoiceLock")
                        val obj = jsonArray.getJSONObject(0)
                        Log.d("asdfsdafdsafdasfsda6666", "voice_lock_json: $voiceLock")
                        splashFragment.prefHelper.voiceLockAdType = obj.getInt("voice_lock_ad_type")
                        splashFragment.prefHelper.voiceLockBanner = obj.getString("voice_lock_banner")
                        splashFragment.prefHelper.voiceLockNative = obj.getString("voice_lock_native")
                        splashFragment.prefHelper.voiceLockNativeCTA = obj.getInt("voice_lock_native_cta")
                        splashFragment.prefHelper.voiceLockNativeClick = obj.getBoolean("voice_lock_native_click")
                        splashFragment.prefHelper.voiceLockNativeButtonSize = obj.getInt("voice_lock_native_button_size")
                        splashFragment.prefHelper.voiceLockNativeLarge = obj.getBoolean("voice_lock_native_large")
                        splashFragment.prefHelper.voiceLockNativeLoadCounter = obj.getInt("voice_lock_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda666", "voice_lock_json: ")
                        // This is read after the ad fields, so if any voice lock ad key is
                        // missing, the rewarded flag keeps its previous stored value.
                        val voiceLockLocked = obj.getBoolean("voice_lock_locked")
                        splashFragment.prefHelper.sharedPreferences.edit().putBoolean("getVoiceLockRewarded", voiceLockLocked).apply()
                        Log.d("asdfsdafdsafdasfsda", "voice_lock_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "voice_lock_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Setting screen placement: ad type, banner, native, CTA, click, button
                        // size, large flag and load counter.
                        val jsonArray = JSONObject(remoteSetting).getJSONArray("Setting")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.settingAdType = obj.getInt("setting_ad_type")
                        splashFragment.prefHelper.settingBanner = obj.getString("setting_banner")
                        splashFragment.prefHelper.settingNative = obj.getString("setting_native")
                        splashFragment.prefHelper.settingNativeCTA = obj.getInt("setting_native_cta")
                        splashFragment.prefHelper.settingNativeClick = obj.getBoolean("setting_native_click")
                        splashFragment.prefHelper.settingNativeButtonSize = obj.getInt("setting_native_button_size")
                        splashFragment.prefHelper.settingNativeLarge = obj.getBoolean("setting_native_large")
                        splashFragment.prefHelper.settingNativeLoadCounter = obj.getInt("setting_native_load_counter")

                        Log.d("asdfsdafdsafdasfsda", "setting_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "setting_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Security screen placement, with the same eight fields as the setting
                        // section.
                        val jsonArray = JSONObject(remoteSecurity).getJSONArray("Security")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.securityAdType = obj.getInt("security_ad_type")
                        splashFragment.prefHelper.securityBanner = obj.getString("security_banner")
                        splashFragment.prefHelper.securityNative = obj.getString("security_native")
                        splashFragment.prefHelper.securityNativeCTA = obj.getInt("security_native_cta")
                        splashFragment.prefHelper.securityNativeClick = obj.getBoolean("security_native_click")
                        splashFragment.prefHelper.securityNativeButtonSize = obj.getInt("security_native_button_size")
                        splashFragment.prefHelper.securityNativeLarge = obj.getBoolean("security_native_large")
                        splashFragment.prefHelper.securityNativeLoadCounter = obj.getInt("security_native_load_counter")

                        Log.d("asdfsdafdsafdasfsda", "security_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "security_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // The set lock screen has two placements, a top one and a center one, each
                        // with a full set of ad fields. It also has a voice rewarded flag stored
                        // directly under getSetLockVoiceLockRewarded.
                        val setLock = JSONObject(remoteSetLock);
                        val jsonArray = setLock.getJSONArray("SetLock")
                        val obj = jsonArray.getJSONObject(0)
                        Log.d("asdfsdafdsafdasfsda6666", "set_lock_center_ad_type: $setLock")
                        splashFragment.prefHelper.setLockAdType = obj.getInt("set_lock_ad_type")
                        splashFragment.prefHelper.setLockBanner = obj.getString("set_lock_banner")
                        splashFragment.prefHelper.setLockNative = obj.getString("set_lock_native")
                        splashFragment.prefHelper.setLockNativeCTA = obj.getInt("set_lock_native_cta")
                        splashFragment.prefHelper.setLockNativeClick = obj.getBoolean("set_lock_native_click")
                        splashFragment.prefHelper.setLockNativeButtonSize = obj.getInt("set_lock_native_button_size")
                        splashFragment.prefHelper.setLockNativeLarge = obj.getBoolean("set_lock_native_large")
                        splashFragment.prefHelper.setLockNativeLoadCounter = obj.getInt("set_lock_native_load_counter")
                        // set_lock_ads_top sits between the two placements. If it is missing, none
                        // of the center fields or the rewarded flag are written.
                        splashFragment.prefHelper.setLockTopAds = obj.getBoolean("set_lock_ads_top")

                        Log.d("asdfsdafdsafdasfsda666", "set_lock_center_ad_type: ")
                        splashFragment.prefHelper.setLockCenterAdType = obj.getInt("set_lock_center_ad_type")
                        splashFragment.prefHelper.setLockCenterBanner = obj.getString("set_lock_center_banner")
                        splashFragment.prefHelper.setLockCenterNative = obj.getString("set_lock_center_native")
                        splashFragment.prefHelper.setLockCenterNativeCTA = obj.getInt("set_lock_center_native_cta")
                        splashFragment.prefHelper.setLockCenterNativeClick = obj.getBoolean("set_lock_center_native_click")
                        splashFragment.prefHelper.setLockCenterNativeButtonSize = obj.getInt("set_lock_center_native_button_size")
                        splashFragment.prefHelper.setLockCenterNativeLarge = obj.getBoolean("set_lock_center_native_large")
                        splashFragment.prefHelper.setLockCenterNativeLoadCounter = obj.getInt("set_lock_center_native_load_counter")
                        // This rewarded flag is the last key read, so it is only updated when
                        // every set lock field before it parsed.
                        val setLockVoiceRewarded = obj.getBoolean("set_lock_voice_rewarded")
                        splashFragment.prefHelper.sharedPreferences.edit().putBoolean("getSetLockVoiceLockRewarded", setLockVoiceRewarded).apply()

                        Log.d("asdfsdafdsafdasfsda111", "set_lock_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "set_lock_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Fingerprint screen placement, with the same eight-field layout.
                        val fingerPrint = JSONObject(remoteFingerPrint);
                        val jsonArray = fingerPrint.getJSONArray("FingerPrint")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.fingerPrintAdType = obj.getInt("finger_print_ad_type")
                        splashFragment.prefHelper.fingerPrintBanner = obj.getString("finger_print_banner")
                        splashFragment.prefHelper.fingerPrintNative = obj.getString("finger_print_native")
                        splashFragment.prefHelper.fingerPrintNativeCTA = obj.getInt("finger_print_native_cta")
                        splashFragment.prefHelper.fingerPrintNativeClick = obj.getBoolean("finger_print_native_click")
                        splashFragment.prefHelper.fingerPrintNativeButtonSize = obj.getInt("finger_print_native_button_size")
                        splashFragment.prefHelper.fingerPrintNativeLarge = obj.getBoolean("finger_print_native_large")
                        splashFragment.prefHelper.fingerPrintNativeLoadCounter = obj.getInt("finger_print_native_load_counter")

                        Log.d("asdfsdafdsafdasfsda", "finger_print_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "finger_print_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Current time screen settings. The remote keys start with current_time_,
                        // while the stored properties are named currentTimeLock.
                        val jsonArray = JSONObject(remoteCurrentTime).getJSONArray("CurrentTime")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.currentTimeLockAdType = obj.getInt("current_time_ad_type")
                        splashFragment.prefHelper.currentTimeLockBanner = obj.getString("current_time_banner")
                        splashFragment.prefHelper.currentTimeLockNative = obj.getString("current_time_native")
                        splashFragment.prefHelper.currentTimeLockNativeCTA = obj.getInt("current_time_native_cta")
                        splashFragment.prefHelper.currentTimeLockNativeClick = obj.getBoolean("current_time_native_click")
                        splashFragment.prefHelper.currentTimeLockNativeButtonSize = obj.getInt("current_time_native_button_size")
                        splashFragment.prefHelper.currentTimeLockNativeLarge = obj.getBoolean("current_time_native_large")
                        splashFragment.prefHelper.currentTimeLockNativeLoadCounter = obj.getInt("current_time_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda", "current_time_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "current_time_json: ")
                        e.printStackTrace()
                    }

                    try {
                        // The permission section has no load counter. Instead it carries
                        // permission_btn_top, a boolean stored as permissionTopButtons.
                        val jsonArray = JSONObject(remotePermission).getJSONArray("Permission")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.permissionAdType = obj.getInt("permission_ad_type")
                        splashFragment.prefHelper.permissionBanner = obj.getString("permission_banner")
                        splashFragment.prefHelper.permissionNative = obj.getString("permission_native")
                        splashFragment.prefHelper.permissionNativeCTA = obj.getInt("permission_native_cta")
                        splashFragment.prefHelper.permissionNativeClick = obj.getBoolean("permission_native_click")
                        splashFragment.prefHelper.permissionNativeButtonSize = obj.getInt("permission_native_button_size")
                        splashFragment.prefHelper.permissionNativeLarge = obj.getBoolean("permission_native_large")
                        splashFragment.prefHelper.permissionTopButtons = obj.getBoolean("permission_btn_top")
                        Log.d("asdfsdafdsafdasfsda111", "permission_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "permission_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Important screen placement, with the same eight-field layout.
                        val jsonArray = JSONObject(remoteImportant).getJSONArray("Important")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.importantAdType = obj.getInt("important_ad_type")
                        splashFragment.prefHelper.importantBanner = obj.getString("important_banner")
                        splashFragment.prefHelper.importantNative = obj.getString("important_native")
                        splashFragment.prefHelper.importantNativeCTA = obj.getInt("important_native_cta")
                        splashFragment.prefHelper.importantNativeClick = obj.getBoolean("important_native_click")
                        splashFragment.prefHelper.importantNativeButtonSize = obj.getInt("important_native_button_size")
                        splashFragment.prefHelper.importantNativeLarge = obj.getBoolean("important_native_large")
                        splashFragment.prefHelper.importantNativeLoadCounter = obj.getInt("important_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda1", "important_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "important_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // The pattern section holds two independent placements, main and status. A
                        // failure in the main fields leaves all the status fields unwritten.
                        val jsonArray = JSONObject(remotePattern).getJSONArray("Pattern")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.patternAdType = obj.getInt("pattern_ad_type")
                        splashFragment.prefHelper.patternBanner = obj.getString("pattern_banner")
                        splashFragment.prefHelper.patternNative = obj.getString("pattern_native")
                        splashFragment.prefHelper.patternNativeCTA = obj.getInt("pattern_native_cta")
                        splashFragment.prefHelper.patternNativeClick = obj.getBoolean("pattern_native_click")
                        splashFragment.prefHelper.patternNativeButtonSize = obj.getInt("pattern_native_button_size")
                        splashFragment.prefHelper.patternNativeLarge = obj.getBoolean("pattern_native_large")
                        splashFragment.prefHelper.patternNativeLoadCounter = obj.getInt("pattern_native_load_counter")
                        splashFragment.prefHelper.patternStatusAdType = obj.getInt("pattern_status_ad_type")
                        splashFragment.prefHelper.patternStatusBanner = obj.getString("pattern_status_banner")
                        splashFragment.prefHelper.patternStatusNative = obj.getString("pattern_status_native")
                        splashFragment.prefHelper.patternStatusNativeCTA = obj.getInt("pattern_status_native_cta")
                        splashFragment.prefHelper.patternStatusNativeClick = obj.getBoolean("pattern_status_native_click")
                        splashFragment.prefHelper.patternStatusNativeButtonSize = obj.getInt("pattern_status_native_button_size")
                        splashFragment.prefHelper.patternStatusNativeLarge = obj.getBoolean("pattern_status_native_large")
                        splashFragment.prefHelper.patternStatusNativeLoadCounter = obj.getInt("pattern_status_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda1", "pattern_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "pattern_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // PIN screen placement, with the same eight-field layout.
                        val jsonArray = JSONObject(remotePin).getJSONArray("Pin")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.pinAdType = obj.getInt("pin_ad_type")
                        splashFragment.prefHelper.pinBanner = obj.getString("pin_banner")
                        splashFragment.prefHelper.pinNative = obj.getString("pin_native")
                        splashFragment.prefHelper.pinNativeCTA = obj.getInt("pin_native_cta")
                        splashFragment.prefHelper.pinNativeClick = obj.getBoolean("pin_native_click")
                        splashFragment.prefHelper.pinNativeButtonSize = obj.getInt("pin_native_button_size")
                        splashFragment.prefHelper.pinNativeLarge = obj.getBoolean("pin_native_large")
                        splashFragment.prefHelper.pinNativeLoadCounter = obj.getInt("pin_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda1", "pin_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "pin_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Placement settings for the loading dialog.
                        val jsonArray = JSONObject(remoteDialogLoading).getJSONArray("DialogLoading")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.dialogLoadingAdType = obj.getInt("dialog_loading_ad_type")
                        splashFragment.prefHelper.dialogLoadingBanner = obj.getString("dialog_loading_banner")
                        splashFragment.prefHelper.dialogLoadingNative = obj.getString("dialog_loading_native")
                        splashFragment.prefHelper.dialogLoadingNativeCTA = obj.getInt("dialog_loading_native_cta")
                        splashFragment.prefHelper.dialogLoadingNativeClick = obj.getBoolean("dialog_loading_native_click")
                        splashFragment.prefHelper.dialogLoadingNativeButtonSize = obj.getInt("dialog_loading_native_button_size")
                        splashFragment.prefHelper.dialogLoadingNativeLarge = obj.getBoolean("dialog_loading_native_large")
                        splashFragment.prefHelper.dialogLoadingNativeLoadCounter = obj.getInt("dialog_loading_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda1", "DialogLoading_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "DialogLoading_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Placement settings for the success dialog.
                        val jsonArray = JSONObject(remoteDialogSuccess).getJSONArray("DialogSuccess")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.dialogSuccessAdType = obj.getInt("dialog_success_ad_type")
                        splashFragment.prefHelper.dialogSuccessBanner = obj.getString("dialog_success_banner")
                        splashFragment.prefHelper.dialogSuccessNative = obj.getString("dialog_success_native")
                        splashFragment.prefHelper.dialogSuccessNativeCTA = obj.getInt("dialog_success_native_cta")
                        splashFragment.prefHelper.dialogSuccessNativeClick = obj.getBoolean("dialog_success_native_click")
                        splashFragment.prefHelper.dialogSuccessNativeButtonSize = obj.getInt("dialog_success_native_button_size")
                        splashFragment.prefHelper.dialogSuccessNativeLarge = obj.getBoolean("dialog_success_native_large")
                        splashFragment.prefHelper.dialogSuccessNativeLoadCounter = obj.getInt("dialog_success_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda1", "dialog_success_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "dialog_success_json: ")
                        e.printStackTrace()
                    }

                    try {
                        // Customization screen placement, with the same eight-field layout.
                        val jsonArray = JSONObject(remoteCustomization).getJSONArray("Customization")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.customizationAdType = obj.getInt("customization_ad_type")
                        splashFragment.prefHelper.customizationBanner = obj.getString("customization_banner")
                        splashFragment.prefHelper.customizationNative = obj.getString("customization_native")
                        splashFragment.prefHelper.customizationNativeCTA = obj.getInt("customization_native_cta")
                        splashFragment.prefHelper.customizationNativeClick = obj.getBoolean("customization_native_click")
                        splashFragment.prefHelper.customizationNativeButtonSize = obj.getInt("customization_native_button_size")
                        splashFragment.prefHelper.customizationNativeLarge = obj.getBoolean("customization_native_large")
                        splashFragment.prefHelper.customizationNativeLoadCounter = obj.getInt("customization_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda12", "customization_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "customization_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // The interest section has no load counter. It carries a next-button type,
                        // and its ad type is read last.
                        val jsonArray = JSONObject(remoteInterest).getJSONArray("Interest")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.interestBanner = obj.getString("interest_banner")
                        splashFragment.prefHelper.interestNative = obj.getString("interest_native")
                        splashFragment.prefHelper.interestNativeCTA = obj.getInt("interest_native_cta")
                        splashFragment.prefHelper.interestNativeClick = obj.getBoolean("interest_native_click")
                        splashFragment.prefHelper.interestNativeButtonSize = obj.getInt("interest_native_button_size")
                        splashFragment.prefHelper.interestNativeLarge = obj.getBoolean("interest_native_large")
                        splashFragment.prefHelper.interestButtonType = obj.getInt("interest_native_next_btn_type")
                        splashFragment.prefHelper.interestAdType = obj.getInt("interest_ad_type")
                        Log.d("asdfsdafdsafdasfsda12", "interest_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "interest_json: ")
                        e.printStackTrace()
                    }
                    try {
                        // Theme screen placement, with the same eight-field layout.
                        val jsonArray = JSONObject(remoteTheme).getJSONArray("Theme")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.themeAdType = obj.getInt("theme_ad_type")
                        splashFragment.prefHelper.themeBanner = obj.getString("theme_banner")
                        splashFragment.prefHelper.themeNative = obj.getString("theme_native")
                        splashFragment.prefHelper.themeNativeCTA = obj.getInt("theme_native_cta")
                        splashFragment.prefHelper.themeNativeClick = obj.getBoolean("theme_native_click")
                        splashFragment.prefHelper.themeNativeButtonSize = obj.getInt("theme_native_button_size")
                        splashFragment.prefHelper.themeNativeLarge = obj.getBoolean("theme_native_large")
                        splashFragment.prefHelper.themeNativeLoadCounter = obj.getInt("theme_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda11", "theme_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "theme_json: ")
                        e.printStackTrace()
                    }

                    try {
                        // Background preview is parsed before button style preview, although their
                        // remote strings are fetched in the opposite order. Each section is
                        // independent, so the order does not change the result.
                        val jsonArray = JSONObject(remoteBackgroundPreview).getJSONArray("BackgroundPreview")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.backgroundPreviewAdType = obj.getInt("background_preview_ad_type")
                        splashFragment.prefHelper.backgroundPreviewBanner = obj.getString("background_preview_banner")
                        splashFragment.prefHelper.backgroundPreviewNative = obj.getString("background_preview_native")
                        splashFragment.prefHelper.backgroundPreviewNativeCTA = obj.getInt("background_preview_native_cta")
                        splashFragment.prefHelper.backgroundPreviewNativeClick = obj.getBoolean("background_preview_native_click")
                        splashFragment.prefHelper.backgroundPreviewNativeButtonSize = obj.getInt("background_preview_native_button_size")
                        splashFragment.prefHelper.backgroundPreviewNativeLarge = obj.getBoolean("background_preview_native_large")
                        splashFragment.prefHelper.backgroundPreviewNativeLoadCounter = obj.getInt("background_preview_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda11", "background_preview_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "background_preview_json: ")
                        e.printStackTrace()
                    }

                    try {
                        // Button style preview placement, with the same eight-field layout.
                        val jsonArray = JSONObject(remoteButtonStylePreview).getJSONArray("ButtonStylePreview")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.buttonStylePreviewAdType = obj.getInt("button_style_preview_ad_type")
                        splashFragment.prefHelper.buttonStylePreviewBanner = obj.getString("button_style_preview_banner")
                        splashFragment.prefHelper.buttonStylePreviewNative = obj.getString("button_style_preview_native")
                        splashFragment.prefHelper.buttonStylePreviewNativeCTA = obj.getInt("button_style_preview_native_cta")
                        splashFragment.prefHelper.buttonStylePreviewNativeClick = obj.getBoolean("button_style_preview_native_click")
                        splashFragment.prefHelper.buttonStylePreviewNativeButtonSize = obj.getInt("button_style_preview_native_button_size")
                        splashFragment.prefHelper.buttonStylePreviewNativeLarge = obj.getBoolean("button_style_preview_native_large")
                        splashFragment.prefHelper.buttonStylePreviewNativeLoadCounter = obj.getInt("button_style_preview_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda11", "button_style_preview_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "button_style_preview_json: ")
                        e.printStackTrace()
                    }

                    try {
                        // The exit section holds only native ad fields. It has no ad type or
                        // banner key.
                        val jsonArray = JSONObject(remoteExit).getJSONArray("Exit")
                        val obj = jsonArray.getJSONObject(0)
                        splashFragment.prefHelper.exitNative = obj.getString("exit_native")
                        splashFragment.prefHelper.exitNativeCTA = obj.getInt("exit_native_cta")
                        splashFragment.prefHelper.exitNativeClick = obj.getBoolean("exit_native_click")
                        splashFragment.prefHelper.exitNativeButtonSize = obj.getInt("exit_native_button_size")
                        splashFragment.prefHelper.exitNativeLarge = obj.getBoolean("exit_native_large")
                        splashFragment.prefHelper.exitNativeLoadCounter = obj.getInt("exit_native_load_counter")
                        Log.d("asdfsdafdsafdasfsda11", "exit_json: ")
                    } catch (e: JSONException) {
                        Log.d("test_json_exception", "exit_json: ")
                        e.printStackTrace()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.d("splashException", "JSONException: " + e.message)
                }


            }
        }
    }

    /**
     * Shared with the host activity, so navigationEvent is the same LiveData that other fragments
     * of that activity observe. onAdDismissed posts to it, and the observers registered in
     * onViewCreated react to it.
     */
    val viewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated. Calling applyRemoteConfig, showInterstitialAd, loadSplashAd or
     * onContinueClicked before then throws UninitializedPropertyAccessException.
     */
    lateinit var prefHelper: AppPreferences
    lateinit var mContext: Context
    /**
     * Set in onAttach by casting the context. A host context that is not an Activity would throw
     * ClassCastException there.
     */
    lateinit var mActivity: Activity
    /**
     * Non-null only between onCreateView and onDestroyView. Callers outside that window must
     * null-check it, as loadSplashAd does.
     */
    @JvmField var binding: FragmentSplashBinding? = null
    /**
     * A main-looper handler created in onViewCreated. Before that it is null, so
     * initializeServices would skip scheduling the timeout.
     */
    private var handler: Handler? = null
    /**
     * getAndSet returns the previous value, so only the first call to initializeServices gets past
     * the guard, even if several threads call it at once.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * The timeout delay in milliseconds: 10000 ms means the interstitial is attempted 10 seconds
     * after initializeServices if nothing cancels it.
     */
    private val splashDelayMs: Long = 10000L // 10 seconds

    /**
     * Fires once after splashDelayMs. It always attempts the interstitial, even when the splash
     * Continue button is enabled, so anything that wants to wait for user input must remove this
     * callback first.
     */
    private val timeoutRunnable = Runnable {
        showInterstitialAd()
    }

    /**
     * Every navigation event cancels the pending timeout, whether its value is true or false. Only
     * a true value swaps the progress view for the Continue button. Any exception, including a
     * null handler or binding, is swallowed, so the observer silently does nothing in those cases.
     */
    private val observer = androidx.lifecycle.Observer { event: BooleanEvent ->
        try {
            handler!!.removeCallbacks(timeoutRunnable)

            // Show the "Continue" button when the event carries true
            if (event.value) {
                binding!!.buttonContinue?.let {
                    binding!!.mProgress.visibility = View.GONE
                    binding!!.buttonContinue.visibility = View.VISIBLE
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Logs the first-launch or returning-user event plus a common Continue event. Non-purchasers
     * then go through the interstitial, and purchasers go straight to onAdDismissed, which posts
     * the navigation event without an ad.
     */
    fun onContinueClicked() {
        if (prefHelper.userFirstTime) {
            AppUtils.logEvent(mContext, "Splash_first_Continue")
        } else {
            AppUtils.logEvent(mContext, "Splash_Second_Continue")
        }
        AppUtils.logEvent(mContext, "Splash_Continue")
        if (!prefHelper.isPurchased) {
            showInterstitialAd()
        } else {
            onAdDismissed()
        }
    }

    /**
     * Picks the log message for the interstitial and asks InterstitialAdManager to show it with
     * its checks, passing the fragment itself as the callback target. For example, a first-time
     * user with onBoardingFirstTime true and the stored flag getOnBoardingIntFirstTime true gets
     * "Splash_load". A returning user needs onBoardingAllTime and getOnBoardingIntAllTime to get
     * it. Every other combination gets "Splash".
     */
    fun showInterstitialAd() {
        var firstTime = false
        if (prefHelper.userFirstTime) {
            if (prefHelper.onBoardingFirstTime && prefHelper.sharedPreferences.getBoolean(
                    "getOnBoardingIntFirstTime",
                    false
                )
            ) {
                firstTime = true
            }
        } else {
            if (prefHelper.onBoardingAllTime && prefHelper.sharedPreferences.getBoolean(
                    "getOnBoardingIntAllTime",
                    false
                )
            ) {
                firstTime = true
            }
        }
        // The splash interstitial id comes from a string resource, not from Remote Config, so
        // changing it requires a new build.
        val splashAdId = mActivity.getString(R.string.splash_int)

        val message = if (firstTime) "Splash_load" else "Splash"

        InterstitialAdManager.showAdWithChecks(
            splashAdId,
            viewModel,
            mActivity,
            this,
            "SHOW_NOW",
            message
        )
    }

    /**
     * Starts Firebase, runs the ad initialization coroutine and the Remote Config fetch
     * concurrently on the IO dispatcher, and then schedules the timeout. The coroutines are
     * launched in fresh scopes that are not tied to the fragment, so they keep running after the
     * view is destroyed. Any exception is printed and swallowed.
     */
    fun initializeServices() {
        try {
            // Only the first call per fragment instance proceeds. Later calls return at once
            // without re-initializing or posting another timeout.
            if (initialized.getAndSet(true)) return
            FirebaseApp.initializeApp(mActivity)
            CoroutineScope(Dispatchers.IO).launch(block = SplashAdsInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            CoroutineScope(Dispatchers.IO).launch {
                val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                // The fetch starts from an IO thread, but the completion listener runs on the main
                // thread. applyRemoteConfig therefore writes preferences and loads the splash ad
                // there, and it passes this fragment as the target whose prefHelper is written.
                mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                    applyRemoteConfig(mFirebaseRemoteConfig, this@SplashFragment, task)
                }
            }

            // The timeout is posted only when handler already exists, that is, after
            // onViewCreated. Before that, the safe call skips it and no fallback is scheduled.
            handler?.postDelayed(
                timeoutRunnable,
                splashDelayMs
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads a rewarded ad only when RewardedState.rewardedAd is null and a reward ad id has been stored. Otherwise it
     * does nothing.
     */
    fun loadRewardedAd() {
        // Requires mActivity to be set in onAttach. It reads the id through its own AppPreferences
        // instance rather than prefHelper, so it does not need onViewCreated to have run.
        if (RewardedState.rewardedAd == null) {
            val preferences = AppPreferences.getPrefInstance(mActivity)
            if (preferences != null) {
                val adId = preferences.rewardAdId
                if (adId != null) {
                    RewardedAdLoader.loadRewardedAd(mActivity, adId)
                }
            }
        }
    }

    /**
     * Does nothing for purchasers. Otherwise it reads the stored layout and type settings and
     * builds the matching loader or manager, without keeping the instance. For example, an ad type
     * of 1 with getSplashNativeLarge true uses largeNative, while a type of 0, the default when
     * nothing is stored, loads no ad.
     */
    fun loadSplashAd() {
        if (!prefHelper.isPurchased) {
            // The native container is chosen even when the ad type is a banner, in which case it
            // is simply unused. Because binding is read with safe calls, a null binding passes a
            // null frame to the loaders.
            val frameLayout: FrameLayout? = if (prefHelper.sharedPreferences.getBoolean(
                    "getSplashNativeLarge",
                    false
                )
            ) {
                binding?.largeNative
            } else {
                binding?.smallNative
            }
            when (prefHelper.sharedPreferences.getInt("getSplashAdType", 0)) {
                2 -> {
                    BannerAdLoader(mActivity, binding?.bannerFrame, "SPLASH_BANNER", null)
                }

                3 -> {
                    BannerAdLoader(
                        mActivity,
                        binding?.bannerFrame,
                        "SPLASH_BANNER_COLLAPSING",
                        null
                    )

                }

                1 -> {
                    NativeAdManager(
                        mActivity,
                        frameLayout,
                        "SPLASH_NATIVE",
                        null
                    )
                }
            }
        }
    }

    /**
     * Navigates only while the fragment is visible and the NavController still sits on the splash
     * destination. A second call after navigation has already left the splash screen is therefore
     * ignored. An IllegalArgumentException from navigate, raised when the destination cannot be
     * reached from the current node, is printed and swallowed.
     */
    fun navigateToDestination(destinationId: Int, args: Bundle?) {
        try {
            if (isVisible) {
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null && currentDestination.id == R.id.splashFragment) {
                    findNavController().navigate(destinationId, args)
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the stored timer level to a delay in milliseconds: 1→60000, 2→45000, 3→30000, 4→20000
     * and 5→15000. A missing value (default 1) or any other number gives 60000. For example, a
     * remote time_base_value of 3 stored under this key yields 30000 ms.
     */
    fun applyTimeBaseAdTimer() {
        when (prefHelper.sharedPreferences.getInt("setTimeBaseAdTimerValue", 1)) {
            1 -> prefHelper.setTimeBaseAdTimer(60000)
            2 -> prefHelper.setTimeBaseAdTimer(45000)
            3 -> prefHelper.setTimeBaseAdTimer(30000)
            4 -> prefHelper.setTimeBaseAdTimer(20000)
            5 -> prefHelper.setTimeBaseAdTimer(15000)
            else -> prefHelper.setTimeBaseAdTimer(60000)
        }
    }

    /**
     * Called when the ad flow finishes, and also called directly for purchasers. The true event
     * reaches both observers registered in onViewCreated, so it also cancels the timeout and
     * reveals the Continue button.
     */
    override fun onAdDismissed() {
        viewModel.navigationEvent.setOrPostValue(BooleanEvent(true))
    }

    /**
     * Acts only while the fragment is visible and only when ads become enabled. It cancels the
     * timeout and then either reveals the Continue button or shows the interstitial immediately,
     * depending on the stored getSplashContinueButton flag.
     */
    override fun onAdsEnabledChanged(enabled: Boolean) {
        if (isVisible && enabled) {
            handler?.removeCallbacks(timeoutRunnable)
            if (prefHelper.sharedPreferences.getBoolean("getSplashContinueButton", false)) {
                if (prefHelper.sharedPreferences.getBoolean("getSplashContinueButton", false)) {
                    binding?.mProgress?.visibility = View.GONE
                    binding?.buttonContinue?.visibility = View.VISIBLE
                }
            } else {
                showInterstitialAd()
            }
        }
    }

    /**
     * These callbacks are left empty. In particular, onAdUnavailable does not cancel the timeout,
     * so the 10-second fallback still fires.
     */
    override fun onAdUnavailable() {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // mActivity and mContext refer to the same object. They are set before any view exists,
        // which is what initializeServices and loadRewardedAd need.
        this.mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Marks the splash as active as soon as its view is built, before onResume runs.
        isActive = true
        return FragmentSplashBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Clears the static splash native reference, marks the splash inactive and drops the binding.
     * Any code that runs later sees a null binding and must null-check it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        NativeAdManager.splashAd = null
        isActive = false
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sets the flag again when returning to the screen, because another instance's
        // onDestroyView may have cleared the shared flag.
        isActive = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because every later step here and in the ad methods reads prefHelper.
        prefHelper = AppPreferences.getPrefInstance(mContext)
        // Writes the flag under the explicit key getAnalyticOneTime on every splash view creation.
        prefHelper.sharedPreferences.edit().putBoolean("getAnalyticOneTime", true).apply()
        // Created before observers and SplashTask run, so any timeout scheduled from here on has a
        // handler to post to.
        handler = Handler(Looper.getMainLooper())
        // Resets the shared theme lists so that each launch starts with the fixed first entry plus
        // the user's current selection, instead of adding to the entries left from an earlier
        // splash.
        ThemeResources.buttonStyleKeys.clear()
        ThemeResources.buttonStyleKeys.add("BUTTON_STYLE_ZERO")
        ThemeResources.buttonStyleKeys.add(prefHelper.selectedButtonStyle)
        ThemeResources.backgroundKeys.clear()
        ThemeResources.backgroundKeys.add(prefHelper.selectedBackground)


        // Resets the static preload flag on each splash view creation.
        InterstitialState.preloadRequested = false
        binding?.buttonContinue?.setOnClickListener{
            onContinueClicked()
        }
        // A TextView's marquee scrolls only while the view is selected. Posting the change defers
        // it until after the view has been laid out.
        binding?.txtTry?.post{
            binding?.txtTry?.isSelected = true
        }


        AppUtils.logEvent(mActivity,"Splash")
        if (prefHelper.userFirstTime) {
            AppUtils.logEvent(mActivity,"Splash_first")
        } else {
            AppUtils.logEvent(mActivity,"Splash_Second")
        }
        // Both observers are bound to viewLifecycleOwner, so they are removed in onDestroyView.
        // Both receive every navigation event: the first toggles the Continue button and the
        // second forwards the event to DispatchLambda.
        viewModel.navigationEvent.observe(viewLifecycleOwner, observer)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { DispatchLambda(this, 12).invoke(it) }
        // Registered as enabled and tied to the view lifecycle. As the most recently added enabled
        // callback, it handles back presses while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(true)
        )
        // Runs last, after prefHelper, the handler, the click listener and the observers are all
        // in place.
        SplashTask(this, 1).run()

    }


}
