/*
 * Runs the app's main dashboard screen. It shows whether the voice screen lock is on, starts or
 * stops LockScreenService, and places one configurable ad slot in the center and one at the top or
 * bottom. Feature taps store a key in selectedItem and request an interstitial, passing this
 * fragment as the listener. When the ad is dismissed, onAdDismissed posts adDismissedEvent, and
 * its observer routes on that key. The rewarded flow is similar: onAdUnitIdReady records
 * pendingBackgroundKey and posts rewardEarnedEvent, which unlocks the feature. onAttach must run
 * before onViewCreated, and onViewCreated before onResume, because each sets lateinit state the
 * next one reads.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import ads.InterstitialState
import ads.RewardedState
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import util.logEvent as logAnalyticsEvent
import base.BaseFragment
import base.BooleanEvent
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.messaging.FirebaseMessaging
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdUnitIdCallback
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RewardedAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mLockScreen.LockScreenService
import app.clicks.DashboardClickListener
import app.clicks.DashboardObserver
import databinding.DashboardBinding
import listeners.ConfirmListener
import network.NetworkUtils
import app.prefs.AppPreferences
import viewmodel.OnBoardingViewModel

/**
 * The fragment implements these listener interfaces so it can hand itself to InterstitialAdManager
 * and RewardedAdLoader as the callback target. requestOverlayPermission is an override from one of
 * them.
 */
class DashboardFragment : BaseFragment(), ConfirmListener,
    AdCompletionListener,
    AdUnitIdCallback {
    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so
     * callbacks that arrive after the view is gone silently do nothing.
     */
    var binding: DashboardBinding? = null

    /**
     * Assigned in onViewCreated. onResume and refreshScreenLockState read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var prefHelper: AppPreferences
    lateinit var mContext: Context
    /**
     * Both are set in onAttach, and the cast requires the host context to be an Activity.
     */
    lateinit var mActivity: Activity

    /**
     * Scoped to the activity, so these event LiveData objects are shared with whatever else uses
     * the same OnBoardingViewModel in that activity.
     */
    val viewModel: OnBoardingViewModel by activityViewModels()

    @JvmField var selectedItem = ""
    /**
     * Copied from onAdUnitIdReady and read by the rewardEarnedEvent observer to decide what the
     * reward unlocks.
     */
    var pendingBackgroundKey: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    /**
     * Builds DashboardBinding by hand from the inflated view instead of calling the binding's own
     * inflate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_dashboard, container, false)
        // Required children are looked up in layout order; the first missing one is reported
        var missingId = R.id.TopLay
        // The do/while(false) runs its body exactly once. Any break@bind skips the return and
        // lands on the throw below, with missingId already naming the view that was not found.
        bind@ do {
            // TopLay is only checked for presence and is not passed to DashboardBinding. The same
            // applies to bottomLay, centerLay, toolbar, topButtons and txtOne.
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.TopLay) == null) break@bind
            missingId = R.id.bannerFrameBottom
            val bannerFrameBottom =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerFrameBottom) ?: break@bind
            missingId = R.id.bannerFrameCenter
            val bannerFrameCenter =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerFrameCenter) ?: break@bind
            missingId = R.id.bannerFrameTop
            val bannerFrameTop =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerFrameTop) ?: break@bind
            missingId = R.id.bannerLoading
            val bannerLoading =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerLoading) ?: break@bind
            missingId = R.id.bannerLoadingCenter
            val bannerLoadingCenter =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerLoadingCenter) ?: break@bind
            missingId = R.id.bannerLoadingTop
            val bannerLoadingTop =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerLoadingTop) ?: break@bind
            missingId = R.id.bottomLay
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bottomLay) == null) break@bind
            missingId = R.id.buttonChangeIcon
            val buttonChangeIcon =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttonChangeIcon) ?: break@bind
            missingId = R.id.buttonCustomization
            val buttonCustomization =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttonCustomization) ?: break@bind
            missingId = R.id.buttonFingerPrint
            val buttonFingerPrint =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttonFingerPrint) ?: break@bind
            missingId = R.id.buttonHowToUse
            val buttonHowToUse =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttonHowToUse) ?: break@bind
            missingId = R.id.buttonHowToUseTop
            val buttonHowToUseTop =
                ViewBindings.findChildViewById<ImageView>(view, R.id.buttonHowToUseTop) ?: break@bind
            missingId = R.id.buttonPremium
            val buttonPremium =
                ViewBindings.findChildViewById<ImageView>(view, R.id.buttonPremium) ?: break@bind
            missingId = R.id.buttonSetLock
            val buttonSetLock =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttonSetLock) ?: break@bind
            missingId = R.id.buttonSetTheme
            val buttonSetTheme =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttonSetTheme) ?: break@bind
            missingId = R.id.buttonSetting
            val buttonSetting =
                ViewBindings.findChildViewById<ImageView>(view, R.id.buttonSetting) ?: break@bind
            missingId = R.id.centerLay
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.centerLay) == null) break@bind
            missingId = R.id.iconVoice1
            val iconVoice1 =
                ViewBindings.findChildViewById<ImageView>(view, R.id.iconVoice1) ?: break@bind
            missingId = R.id.imgGalnoRoLocked
            val imgGalnoRoLocked =
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.imgGalnoRoLocked) ?: break@bind
            missingId = R.id.imgVoiceLocked
            val imgVoiceLocked =
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.imgVoiceLocked) ?: break@bind
            missingId = R.id.largeNativeBottom
            val largeNativeBottom =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.largeNativeBottom) ?: break@bind
            missingId = R.id.largeNativeCenter
            val largeNativeCenter =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.largeNativeCenter) ?: break@bind
            missingId = R.id.largeNativeTop
            val largeNativeTop =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.largeNativeTop) ?: break@bind
            missingId = R.id.rectangleBannerFrame
            val rectangleBannerFrame =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.rectangleBannerFrame) ?: break@bind
            missingId = R.id.rectangleBannerFrameCenter
            val rectangleBannerFrameCenter =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.rectangleBannerFrameCenter) ?: break@bind
            missingId = R.id.rectangleBannerFrameTop
            val rectangleBannerFrameTop =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.rectangleBannerFrameTop) ?: break@bind
            missingId = R.id.smallNativeBottom
            val smallNativeBottom =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.smallNativeBottom) ?: break@bind
            missingId = R.id.smallNativeCenter
            val smallNativeCenter =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.smallNativeCenter) ?: break@bind
            missingId = R.id.smallNativeTop
            val smallNativeTop =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.smallNativeTop) ?: break@bind
            missingId = R.id.switchVoiceLock
            val switchVoiceLock =
                ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switchVoiceLock) ?: break@bind
            missingId = R.id.toolbar
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar) == null) break@bind
            missingId = R.id.topButtons
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.topButtons) == null) break@bind
            missingId = R.id.topLayout
            val topLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.topLayout) ?: break@bind
            missingId = R.id.txtChangeIcon
            val txtChangeIcon =
                ViewBindings.findChildViewById<TextView>(view, R.id.txtChangeIcon) ?: break@bind
            missingId = R.id.txtCustomization
            val txtCustomization =
                ViewBindings.findChildViewById<TextView>(view, R.id.txtCustomization) ?: break@bind
            missingId = R.id.txtFingerPrint
            val txtFingerPrint =
                ViewBindings.findChildViewById<TextView>(view, R.id.txtFingerPrint) ?: break@bind
            missingId = R.id.txtHowToUse
            val txtHowToUse =
                ViewBindings.findChildViewById<TextView>(view, R.id.txtHowToUse) ?: break@bind
            missingId = R.id.txtOne
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.txtOne) == null) break@bind
            missingId = R.id.txtSetLock
            val txtSetLock =
                ViewBindings.findChildViewById<TextView>(view, R.id.txtSetLock) ?: break@bind
            missingId = R.id.txtSetTheme
            val txtSetTheme =
                ViewBindings.findChildViewById<TextView>(view, R.id.txtSetTheme) ?: break@bind
            missingId = R.id.txtStatus
            val txtStatus =
                ViewBindings.findChildViewById<TextView>(view, R.id.txtStatus) ?: break@bind

            // The layout root must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            val root = view as FrameLayout
            // Arguments are positional, so their order must match the DashboardBinding constructor
            // exactly.
            binding = DashboardBinding(
                root,
                bannerFrameBottom, bannerFrameCenter, bannerFrameTop, bannerLoading,
                bannerLoadingCenter, bannerLoadingTop, buttonChangeIcon, buttonCustomization,
                buttonFingerPrint, buttonHowToUse, buttonHowToUseTop, buttonPremium,
                buttonSetLock, buttonSetTheme, buttonSetting, iconVoice1, imgGalnoRoLocked,
                imgVoiceLocked, largeNativeBottom, largeNativeCenter, largeNativeTop,
                rectangleBannerFrame, rectangleBannerFrameCenter, rectangleBannerFrameTop, smallNativeBottom,
                smallNativeCenter, smallNativeTop, switchVoiceLock, topLayout,
                txtChangeIcon, txtCustomization, txtFingerPrint, txtHowToUse, txtSetLock,
                txtSetTheme, txtStatus
            )
            return root
        } while (false)
        // For example, if bannerFrameCenter is absent, missingId was set to R.id.bannerFrameCenter
        // just before the break, and the exception names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, for example on the back stack, so dropping
        // the binding here releases the old view hierarchy.
        binding = null
    }

    /**
     * onResume runs after onViewCreated, so prefHelper is initialised here. The interstitial
     * preload runs only while InterstitialState.preloadRequested is false, and InterstitialState.preloadRequested is set first so repeated resumes skip it.
     */
    override fun onResume() {
        super.onResume()
        if (!InterstitialState.preloadRequested) {
            InterstitialState.preloadRequested = true
            val unitId = prefHelper.wholeAppInterstitial
            InterstitialAdManager.loadInterstitialAd(unitId, mActivity, null , "LOAD_CALL")
        }
        // Runs on every resume, so an overlay permission granted in system settings shows up here,
        // because overlayPermissionLauncher's result callback does nothing.
        refreshScreenLockState()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Must come before refreshScreenLockState below and before onResume, which both read
        // prefHelper.
        prefHelper = AppPreferences.getPrefInstance(mContext)

        // Picks one of three analytics events. With userFirstTime true it logs Splash_dash.
        // Otherwise getAnalyticOneTime, which defaults to true, yields Dash on the first pass, and
        // because the flag is written false just below, every later pass logs Dash_second.
        if (prefHelper.userFirstTime) {
            mActivity.logAnalyticsEvent("Splash_dash")
        } else {
            if (prefHelper.preferences.getBoolean("getAnalyticOneTime", true)) {
                mActivity.logAnalyticsEvent("Dash")
            } else {
                mActivity.logAnalyticsEvent("Dash_second")
            }
        }

        // These writes happen after the reads above, so the current launch still sees the old
        // values.
        prefHelper.preferences.edit { putBoolean("getUserFirstTime", false) }
        prefHelper.preferences.edit { putBoolean("getAnalyticOneTime", false) }

        // A TextView declared with marquee ellipsizing only scrolls while it is selected, so each
        // label is marked selected.
        binding?.txtChangeIcon?.isSelected = true
        binding?.txtCustomization?.isSelected = true
        binding?.txtFingerPrint?.isSelected = true
        binding?.txtHowToUse?.isSelected = true
        binding?.txtSetLock?.isSelected = true
        binding?.txtSetTheme?.isSelected = true

        // The lock badges are only ever made visible here. The SCREEN_LOCK reward path is what
        // hides imgVoiceLocked again.
        if (prefHelper.preferences.getBoolean("getGalnoRoRewarded", false)) {
            binding?.imgGalnoRoLocked?.visibility = View.VISIBLE
        }
        if (prefHelper.preferences.getBoolean("getVoiceLockRewarded", false)) {
            binding?.imgVoiceLocked?.visibility = View.VISIBLE
        }

        // Initial UI state
        refreshScreenLockState()

        // Returning true only for ACTION_MOVE consumes drags, so the switch cannot be slid. Down
        // and up events pass through, so a tap still reaches the click listener set further down.
        binding?.switchVoiceLock?.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }

        // CENTER ADS
        val centerFrame =
            if (prefHelper.preferences.getBoolean("getDashboardCenterNativeLarge", false)) {
                // getDashboardCenterNativeLarge chooses between the large and the small native
                // container for type 1.
                binding?.largeNativeCenter
            } else {
                binding?.smallNativeCenter
            }
        // The ad type codes are: 0 shows no ad, 1 a native ad, 2 a normal banner, 3 a collapsing
        // banner and 4 a rectangle banner with its loading frame. Any other value matches no
        // branch and places nothing. The created loader objects are not stored in any field.
        when (prefHelper.preferences.getInt("getDashboardCenterAdType", 0)) {
            0 -> {}
            1 -> {
                NativeAdManager(
                    mActivity, centerFrame, "DASHBOARD_CENTER", null
                )
            }
            2 -> {
                BannerAdLoader(
                    mActivity, binding?.bannerFrameCenter, "DASHBOARD_CENTER_NORMAL", null,
                )
            }
            3 -> {
                BannerAdLoader(
                    mActivity,
                    binding?.bannerFrameCenter,
                    "DASHBOARD_CENTER_COLLAPSING",
                    null,
                )
            }
            4 -> {
                RectangleAdLoader(
                    mActivity,
                    binding?.rectangleBannerFrameCenter,
                    "DASHBOARD_CENTER_RECTANGLE",
                    binding?.bannerLoadingCenter
                )
            }
        }
        // getDashboardTopAds selects the top set of containers or the bottom set.
        // getDashboardAdType uses the same codes as the center slot, and getDashboardNativeLarge
        // picks the native container size.
        if (prefHelper.preferences.getBoolean("getDashboardTopAds", false)) {
            val frame =
                if (prefHelper.preferences.getBoolean("getDashboardNativeLarge", false)) {
                    binding?.largeNativeTop
                } else {
                    binding?.smallNativeTop
                }
            when (prefHelper.preferences.getInt("getDashboardAdType", 0)) {
                0 -> {}
                1 -> {
                    NativeAdManager(
                        mActivity, frame, "DASHBOARD", null
                    )
                }
                2 -> {
                    BannerAdLoader(
                        mActivity, binding?.bannerFrameTop, "DASHBOARD_NORMAL", null,
                    )
                }
                // The collapsing banner uses a different placement key at the top than at the
                // bottom, DASHBOARD_COLLAPSING_TOP versus DASHBOARD_COLLAPSING.
                3 -> {
                    BannerAdLoader(
                        mActivity,
                        binding?.bannerFrameTop,
                        "DASHBOARD_COLLAPSING_TOP",
                        null,
                    )
                }
                4 -> {
                    RectangleAdLoader(
                        mActivity,
                        binding?.rectangleBannerFrameTop,
                        "DASHBOARD_RECTANGLE",
                        binding?.bannerLoadingTop
                    )
                }
            }
        } else {
            val frame =
                if (prefHelper.preferences.getBoolean("getDashboardNativeLarge", false)) {
                    binding?.largeNativeBottom
                } else {
                    binding?.smallNativeBottom
                }
            when (prefHelper.preferences.getInt("getDashboardAdType", 0)) {
                0 -> {}
                1 -> {
                    NativeAdManager(
                        mActivity, frame, "DASHBOARD", null
                    )
                }
                2 -> {
                    BannerAdLoader(
                        mActivity, binding?.bannerFrameBottom, "DASHBOARD_NORMAL", null,
                    )
                }
                3 -> {
                    BannerAdLoader(
                        mActivity,
                        binding?.bannerFrameBottom,
                        "DASHBOARD_COLLAPSING",
                        null,
                    )
                }
                4 -> {
                    RectangleAdLoader(
                        mActivity,
                        binding?.rectangleBannerFrame,
                        "DASHBOARD_RECTANGLE",
                        binding?.bannerLoading
                    )
                }
            }
        }

        // Subscribe to topic if not already subscribed
        if (!InterstitialState.isShowing) {
            // The whole notification block is skipped while InterstitialState.isShowing is true.
            // On API 33 and above, POST_NOTIFICATIONS is a runtime permission. If it is granted,
            // the code subscribes now. If the user denied it before and a rationale is due, it
            // only logs. Otherwise it asks, and notificationPermissionLauncher subscribes on
            // grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val notificationPermission =
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS)
                if (notificationPermission == PackageManager.PERMISSION_GRANTED) {
                    FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.fcm_topic)).addOnCompleteListener {
                    }
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        Log.d("CheckPermission",": ")
                    } else {
                        notificationPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    }
                }
            }

            // This subscribe call is issued on every API level, independent of the permission
            // outcome above.
            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.fcm_topic)).addOnCompleteListener {
            }
        }

        // Buttons that call setSelectedItem reach their screen only through the interstitial gate,
        // because the navigation happens in the adDismissedEvent observer below.
        binding?.buttonChangeIcon?.setOnClickListener(View.OnClickListener {
            setSelectedItem("FAKE_ICON")
        })
        binding?.buttonCustomization?.setOnClickListener(View.OnClickListener {
            setSelectedItem("CUSTOMIZATION")
        })
        // Only taps arrive here, since the touch listener above swallows drags. The handling is
        // delegated to DashboardClickListener with code 2.
        binding?.switchVoiceLock?.setOnClickListener(View.OnClickListener {
            DashboardClickListener(this, 2).onClick(it)
        })
        binding?.buttonFingerPrint?.setOnClickListener(View.OnClickListener {
            // If the lock is enabled but the overlay permission is missing, the permission screen
            // opens and the delegated click with code 5 is skipped.
            if (prefHelper.preferences.getBoolean("getScreenLock", false)) {
                if (!Settings.canDrawOverlays(mContext)) {
                    requestOverlayPermission()
                    return@OnClickListener
                }
            }
            DashboardClickListener(this, 5).onClick(it)
        })
        binding?.buttonHowToUse?.setOnClickListener(View.OnClickListener {
            setSelectedItem("HOW_TO_USE")
        })
        binding?.buttonHowToUseTop?.setOnClickListener(View.OnClickListener {
            setSelectedItem("HOW_TO_USE")
        })
        // Premium and settings navigate directly, with no interstitial before them.
        binding?.buttonPremium?.setOnClickListener(View.OnClickListener {
            findNavController().navigate(
                R.id.action_dashboardFragment_to_premiumVersion1Fragment, null
            )
        })
        binding?.buttonSetting?.setOnClickListener(View.OnClickListener {
            findNavController().navigate(
                R.id.action_dashboardFragment_to_settingsFragment, null
            )
        })
        binding?.buttonSetTheme?.setOnClickListener(View.OnClickListener {
            setSelectedItem("SET_THEME")
        })
        binding?.buttonSetLock?.setOnClickListener(View.OnClickListener {
            DashboardClickListener(this, 4).onClick(it)
        })

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to viewLifecycleOwner, so it is removed together with the view.
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mActivity.finishAffinity()
                }
            })

        // Acts only when contentIfNotHandled yields a value. hideLoadingDialog runs whether data
        // is true or false, but InterstitialState.adCounter is set to 3 only for true.
        viewModel.adDismissedEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.contentIfNotHandled?.let { data ->
                    if (data) {
                        InterstitialState.adCounter = 3
                    }
                    InterstitialAdManager.hideLoadingDialog()

                    // setSelectedItem in this class is only called with FAKE_ICON, CUSTOMIZATION,
                    // HOW_TO_USE and SET_THEME. The other keys can only arrive through the public
                    // selectedItem field.
                    when (selectedItem) {
                        "FAKE_ICON" -> navigateToGalnoRo()
                        "VOICE_LOCK" -> {
                            // The stored preference decides the direction of the toggle. If it is
                            // false, enabling needs the overlay permission first. If it is true,
                            // the lock is turned off.
                            if (!prefHelper.preferences.getBoolean("getScreenLock", false)) {
                                // Not currently enabled: enabling now
                                if (Settings.canDrawOverlays(mContext)) {
                                    // We have permission → enable + service
                                    prefHelper.preferences.edit { putBoolean("getScreenLock", true) }
                                    // The preference is written before the service starts and the
                                    // UI updates, so a refreshScreenLockState running afterwards
                                    // sees the same enabled state.
                                    startLockService()
                                    showScreenLockEnabled()
                                } else {
                                    // No permission → request, stay disabled until granted
                                    requestOverlayPermission()
                                }
                            } else {
                                // Currently enabled → user wants to disable
                                Log.d("Service2", "VoiceLock toggled OFF → disabling lock service")
                                // The flag is cleared before the service is stopped, so a later
                                // refreshScreenLockState will not start the service again.
                                prefHelper.preferences.edit { putBoolean("getScreenLock", false) }

                                // Stop the foreground-service
                                LockScreenService.stopServiceIfNeeded(mContext)

                                // Reset UI to “disabled” state
                                showScreenLockDisabled()
                            }

                        }
                        "SET_THEME" -> {
                            findNavController().navigate(
                                R.id.action_dashboardFragment_to_setThemeFragment,
                                null
                            )
                        }
                        "SET_LOCK" -> {}
                        "BIOMETRIC" -> {
                            Toast.makeText(mActivity, "Will be implement soon.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        "HOW_TO_USE" -> {
                            // Navigates through the activity's nav host controller by destination
                            // id rather than through this fragment's dashboard actions.
                            mActivity.findNavController(R.id.nav_host_fragment_content_main)
                                .navigate(R.id.helpFragment, null)
                        }
                        "CUSTOMIZATION" -> {
                            mActivity.findNavController(R.id.nav_host_fragment_content_main)
                                .navigate(R.id.customizationFragment, null)
                        }
                        else -> DashboardObserver(this, 0)(event)
                    }
                }
            }
        )

        // A false payload is ignored entirely, including the loading dialog. For true, FAKE_ICON
        // opens galnoRo, SCREEN_LOCK clears getVoiceLockRewarded and hides its badge, and any
        // other key goes to DashboardObserver with code 1.
        viewModel.rewardEarnedEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.contentIfNotHandled?.let { data ->
                    if (data) {
                        InterstitialAdManager.hideLoadingDialog()
                        when (pendingBackgroundKey) {
                            "FAKE_ICON" -> {
                                findNavController().navigate(
                                    R.id.action_dashboardFragment_to_galnoRoFragment,
                                    null
                                )
                            }
                            "SCREEN_LOCK" -> {
                                prefHelper.preferences.edit {
                                    putBoolean("getVoiceLockRewarded", false)
                                }
                                binding?.imgVoiceLocked?.visibility = View.GONE
                            }
                            else -> DashboardObserver(this, 1)(event)
                        }
                    }
                }
            }
        )
    }

    /**
     * Stores the key, then asks InterstitialAdManager for an ad with this fragment as the
     * callback. Example: with getDashboardFirstClick true, the first tap writes it false and
     * passes SHOW_NOW. Every later tap takes the else branch and passes an empty mode.
     */
    fun setSelectedItem(selectedItem: String) {
        this.selectedItem = selectedItem
        if (prefHelper.preferences.getBoolean("getDashboardFirstClick", false)) {
            prefHelper.preferences.edit { putBoolean("getDashboardFirstClick", false) }
            val unitId = prefHelper.wholeAppInterstitial
            InterstitialAdManager.showAdWithChecks(
                unitId,
                viewModel,
                mActivity,
                this,
                "SHOW_NOW",""
            )
        } else {
            val unitId = prefHelper.wholeAppInterstitial
            InterstitialAdManager.showAdWithChecks(
                unitId,
                viewModel,
                mActivity,
                this,
                "",""
            )
        }
    }

    /**
     * Navigates only while visible and while the nav controller still sits on dashboardFragment,
     * so a duplicate event after leaving does not fire an action from the wrong destination. An
     * IllegalArgumentException from navigate is printed instead of crashing.
     */
    fun navigateToGalnoRo() {
        try {
            if (isVisible) {
                val navController = findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.id == R.id.dashboardFragment) {
                    findNavController().navigate(
                        R.id.action_dashboardFragment_to_galnoRoFragment, null
                    )
                }
            }

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * startForegroundService needs API 26 or higher. Any exception thrown when the system refuses
     * the start is caught and printed, and the lock then simply stays without a running service.
     */
    fun startLockService() {
        try {
            val startIntent = Intent(mActivity, LockScreenService::class.java)
            mContext.startForegroundService(startIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This uses the same guard as navigateToGalnoRo: visible and current destination is
     * dashboardFragment, with IllegalArgumentException printed.
     */
    fun navigateToVoiceLock() {
        try {
            if (isVisible) {
                val navController = findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.id == R.id.dashboardFragment) {
                    findNavController().navigate(
                        R.id.action_dashboardFragment_to_voiceLockFragment, null
                    )
                }
            }

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Registered in a property initializer, that is while the fragment is being constructed, which
     * meets the rule that registerForActivityResult be called before the fragment is created. The
     * result is ignored, and onResume re-reads the permission instead.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }



    /**
     * Triggers the selectedItem routing in the adDismissedEvent observer with a true payload, so
     * adCounter is also set to 3 there.
     */
    override fun onAdDismissed() {
        viewModel.adDismissedEvent.setOrPostValue(BooleanEvent(true))
    }

    /**
     * Nothing is posted here, so an unavailable ad does not lead to the selectedItem routing from
     * this class.
     */
    override fun onAdUnavailable() {}


    /**
     * InterstitialState.adCounter and InterstitialState.lastClosedAt are set on every call, whichever branch runs. RewardedState.rewardEarned is read and reset to
     * false, so one true value releases at most one reward event.
     */
    override fun onAdUnitIdReady(backgroundKey: String) {
        InterstitialState.adCounter = 1
        InterstitialState.lastClosedAt = SystemClock.elapsedRealtime()
        if (RewardedState.rewardEarned) {
            RewardedState.rewardEarned = false
            // The key is stored before the event is posted, so the rewardEarnedEvent observer
            // reads the key for this reward and not an older one.
            pendingBackgroundKey = backgroundKey
            viewModel.rewardEarnedEvent.setOrPostValue(BooleanEvent(true))
        } else {
            // Shown when the ad was closed without RewardedState.rewardEarned being set, and
            // nothing is unlocked.
            Toast.makeText(
                mActivity,
                mActivity.getString(R.string.watch_full_ad_to_unlock),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * The package: URI makes the system overlay settings open at this app's entry rather than at
     * the full list.
     */
    override fun requestOverlayPermission() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${mActivity.packageName}")
        )
        overlayPermissionLauncher.launch(intent)
    }


    /**
     * Offline, only a toast appears. Online, a rewarded load starts if RewardedState.rewardedAd is null, then
     * non-purchased users get the loading event and the show call after a fixed 5000 ms delay. The
     * local prefHelper shadows the property, so this does not depend on onViewCreated having run.
     */
    fun checkInternetAndShowAd(fromBtn: String) {
        if (NetworkUtils.isOnline(mActivity)) {
            // A load starts only when no rewarded ad is cached. The show call five seconds later
            // uses whatever RewardedState holds at that moment.
            if (RewardedState.rewardedAd == null) {
                AppPreferences.getPrefInstance(mActivity)?.rewardAdId?.let {
                    RewardedAdLoader.loadRewardedAd(mActivity, it)
                }
            }

            val prefHelper = AppPreferences.getPrefInstance(mActivity)
            val isPurchased = prefHelper.isPurchased

            if (!isPurchased) {
                viewModel.rewardLoadingEvent.setOrPostValue(BooleanEvent(true))
                val activity = mActivity
                // The activity reference is copied into a local val, so the delayed lambda
                // captures that value rather than reading the property when it runs.
                Handler(Looper.getMainLooper()).postDelayed(
                    { RewardedAdLoader.showRewardedAd(this, activity, this, fromBtn) },
                    5_000L
                )
            }
        } else {
            Toast.makeText(
                mContext,
                mContext.getText(R.string.please_turn_on_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Also registered during construction. A denied result does nothing, so the app stays
     * unsubscribed until a later grant.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.fcm_topic)).addOnCompleteListener {
                }
            }
        }


    /**
     * Setting isChecked programmatically does not fire the switch's OnClickListener, so updating
     * the UI here does not re-enter the toggle logic. These four views must stay in step with
     * showScreenLockDisabled.
     */
    fun showScreenLockEnabled() {
        binding?.switchVoiceLock?.isChecked = true
        binding?.topLayout?.setBackgroundResource(R.drawable.bg_main_items_selected)
        binding?.iconVoice1?.setImageResource(R.drawable.icon_dashboard_voice_on)
        binding?.txtStatus?.text = mContext.getString(R.string.status_on)

    }
    /**
     * Mirrors showScreenLockEnabled field for field, with the off drawables and status text.
     */
    fun showScreenLockDisabled() {
        binding?.switchVoiceLock?.isChecked = false
        binding?.topLayout?.setBackgroundResource(R.drawable.bg_main_items)
        binding?.iconVoice1?.setImageResource(R.drawable.icon_dashboard_voice_off)
        binding?.txtStatus?.text = mContext.getString(R.string.status_off)

    }

    /**
     * The UI counts as enabled only when the preference is true and the overlay permission is
     * held. Example: if the preference is true but the permission was revoked, the disabled UI is
     * shown, while the preference stays true and the service is neither stopped nor started. When
     * enabled and LockScreenService.isRunning is false, the service is started.
     */
    private fun refreshScreenLockState() {
        val enabled = prefHelper.preferences.getBoolean("getScreenLock", false) &&
                Settings.canDrawOverlays(mContext)
        if (enabled) {
            showScreenLockEnabled()
            if (!LockScreenService.isRunning) {
                // ensure service is running
                if (Settings.canDrawOverlays(mContext)) {
                    startLockService()
                }
            }
        } else {
            showScreenLockDisabled()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
