/*
 * Runs the main dashboard screen of a voice lock-screen app: it binds the layout by hand, reads
 * preference flags to choose lock badges and ad slots, and shows the lock settings through a
 * switch, card, icon and status text. Calls must come in lifecycle order: onAttach stores the
 * context and activity, onCreateView fills binding, and onViewCreated sets prefHelper before
 * anything reads it. onResume then calls refreshLockState on every return, which may start
 * LockScreenService. Clicks, back presses and view-model events go to listener objects built with
 * this fragment. binding is null between onDestroyView and the next onCreateView, so every view
 * access uses safe calls.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mDashboard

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
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.util.FingerprintAndLocale
import callbacks.ScreenBackCallback
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.messaging.FirebaseMessaging
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.MainActivity
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdPreferenceSaver
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.DashboardAdListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.mInterstitial.InterstitialAdClass
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.mInterstitial.InterstitialLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mLockScreen.LockScreenService
import base.BaseFragment
import base.BooleanEvent
import dashboard.DashboardActionListener
import dashboard.DashboardCallback
import dashboard.DashboardClickListener
import dashboard.DashboardLoader
import dashboard.DelayedAdTask
import dashboard.TopicSubscribeListener
import databinding.FragmentDashboardBinding
import listeners.BackgroundSelectionListener
import listeners.TapOnlyTouchListener
import navigation.NavigationUtils
import network.NetworkUtils
import app.prefs.AppPreferences as AppAdConfig
import util.AppUtils
import util.PrefsUtil
import viewmodel.DashboardViewModel

/**
 * Receives chosen backgrounds through onBackgroundChosen and overlay-permission requests through
 * requestOverlayPermission, on top of the screen logic it gets from BaseFragment.
 */
class DashboardFragment : BaseFragment(), BackgroundSelectionListener, DashboardAdListener {

    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /**
     * Built in onCreateView and set back to null in onDestroyView so the fragment keeps no views
     * after they are destroyed.
     */
    var binding: FragmentDashboardBinding? = null
    /**
     * The same object as mContext, cast in onAttach, so attaching to a context that is not an
     * Activity throws ClassCastException there.
     */
    lateinit var mActivity: Activity

    /**
     * Assigned at the start of onViewCreated; refreshLockState, navigateToFingerPrint and onResume
     * depend on it, so none of them may run before the first view is created.
     */
    lateinit var prefHelper : AppAdConfig

    /**
     * True only for the first view creation after arguments carried FROM_SPLASH=true, because the
     * key is removed once it has been read.
     */
    var fromSplash = false
    /**
     * Scoped to the activity, so other fragments of the same activity share this view model and
     * its events.
     */
    val viewModel: DashboardViewModel by activityViewModels()

    companion object {
        const val DEFAULT_MODE = 0
    }

    var pendingTag = ""
    /**
     * Keeps the last key passed to onBackgroundChosen, stored only when the unlock branch runs.
     */
    var backgroundKey = ""


    /**
     * Used to apply the saved language before status strings are read and to check for enrolled
     * fingerprints.
     */
    val overlayHelper = FingerprintAndLocale(18)


    val callback = DashboardCallback(this, 0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.mActivity = context as Activity
    }

    /**
     * The pending flag is cleared before the load, so each pending request starts one interstitial
     * load using the whole-app interstitial id.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setDashboardVisible(true)
        if (InterstitialAdClass.pendingShow) {
            InterstitialAdClass.pendingShow = false
            val adId = AppAdConfig.getPrefInstance(mActivity).getWholeAppInterstitial()
            InterstitialLoader.load(mActivity, adId)
        }
        // Runs on every resume, so coming back from the overlay settings page updates the switch
        // and can start the service.
        refreshLockState()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Visibility is cleared before the binding is dropped, while the view model still sees
        // this fragment.
        viewModel.setDashboardVisible(false)
        binding = null
    }
    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created. The result callback is empty, and onResume picks up the new permission state
     * instead.
     */
    val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Opens the system overlay permission page for this app's own package.
     */
    override fun requestOverlayPermission() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${mActivity.packageName}")
        )
        overlayPermissionLauncher.launch(intent)
    }

    override fun onBackgroundChosen(backgroundKey: String) {


        // Applies the saved language and clears the interstitial state before the unlock check.
        overlayHelper.applyLanguage(mActivity, AppAdConfig.getPrefInstance(mActivity).getSelectedLanguage())
        InterstitialAdClass.clear()


        // When the flag tested here is set, it is reset to false, so each set unlocks one choice.
        // The key is stored and a true event is posted to backgroundUnlocked, which onViewCreated
        // observes. Otherwise a toast shows the watch_full_ad_to_unlock string.
        if (com.bumptech.glide.e_2.b) {
            com.bumptech.glide.e_2.b = false
            this.backgroundKey = backgroundKey
            viewModel.backgroundUnlocked.setOrPostValue(BooleanEvent(true))
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.watch_full_ad_to_unlock), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Binds each child by id and passes it to the binding constructor. The arguments must follow
     * the constructor's parameter order, and the root view must be a FrameLayout or the cast
     * fails.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)

        // Throws with the resource name when a required id is missing, so a layout that drops a
        // view fails at inflation and not later as a null view.
        fun <T : View> find(id: Int): T {
            return ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }

        // This view, centerLay and toolbar are looked up only to check that they exist; they are
        // not passed to the binding.
        find<RelativeLayout>(R.id.TopLay)
        val bannerFrameBottom = find<FrameLayout>(R.id.bannerFrameBottom)
        val bannerFrameCenter = find<FrameLayout>(R.id.bannerFrameCenter)
        val bannerFrameTop = find<FrameLayout>(R.id.bannerFrameTop)
        val bannerLoading = find<FrameLayout>(R.id.bannerLoading)
        val bannerLoadingCenter = find<FrameLayout>(R.id.bannerLoadingCenter)
        val bannerLoadingTop = find<FrameLayout>(R.id.bannerLoadingTop)
        val bottomLay = find<RelativeLayout>(R.id.bottomLay)
        val buttonFive = find<FrameLayout>(R.id.buttonFive)
        val buttonFour = find<FrameLayout>(R.id.buttonFour)
        val buttonHowToUseTop = find<ImageView>(R.id.buttonHowToUseTop)
        val buttonOne = find<FrameLayout>(R.id.buttonOne)
        val buttonPremium = find<ImageView>(R.id.buttonPremium)
        val buttonSetting = find<ImageView>(R.id.buttonSetting)
        val buttonSix = find<FrameLayout>(R.id.buttonSix)
        val buttonThree = find<FrameLayout>(R.id.buttonThree)
        val buttonTwo = find<FrameLayout>(R.id.buttonTwo)
        find<RelativeLayout>(R.id.centerLay)
        val iconVoice1 = find<ImageView>(R.id.iconVoice1)
        val imgHowToUseLocked = find<LottieAnimationView>(R.id.imgHowToUseLocked)
        val imgVoiceLocked = find<LottieAnimationView>(R.id.imgVoiceLocked)
        val largeNativeBottom = find<FrameLayout>(R.id.largeNativeBottom)
        val largeNativeCenter = find<FrameLayout>(R.id.largeNativeCenter)
        val largeNativeTop = find<FrameLayout>(R.id.largeNativeTop)
        val rectangleBannerFrame = find<FrameLayout>(R.id.rectangleBannerFrame)
        val rectangleBannerFrameCenter = find<FrameLayout>(R.id.rectangleBannerFrameCenter)
        val rectangleBannerFrameTop = find<FrameLayout>(R.id.rectangleBannerFrameTop)
        val smallNativeBottom = find<FrameLayout>(R.id.smallNativeBottom)
        val smallNativeCenter = find<FrameLayout>(R.id.smallNativeCenter)
        val smallNativeTop = find<FrameLayout>(R.id.smallNativeTop)
        val switchVoiceLock = find<SwitchMaterial>(R.id.switchVoiceLock)
        find<ConstraintLayout>(R.id.toolbar)
        val topButtons = find<LinearLayout>(R.id.topButtons)
        val topCard = find<ConstraintLayout>(R.id.topCard)
        val topLayout = find<ConstraintLayout>(R.id.topLayout)
        val txtOne = find<LinearLayout>(R.id.txtOne)
        val txtStatus = find<TextView>(R.id.txtStatus)

        binding = FragmentDashboardBinding(
            view as FrameLayout,
            bannerFrameBottom,
            bannerFrameCenter,
            bannerFrameTop,
            bannerLoading,
            bannerLoadingCenter,
            bannerLoadingTop,
            bottomLay,
            buttonFive,
            buttonFour,
            buttonHowToUseTop,
            buttonOne,
            buttonPremium,
            buttonSetting,
            buttonSix,
            buttonThree,
            buttonTwo,
            iconVoice1,
            imgHowToUseLocked,
            imgVoiceLocked,
            largeNativeBottom,
            largeNativeCenter,
            largeNativeTop,
            rectangleBannerFrame,
            rectangleBannerFrameCenter,
            rectangleBannerFrameTop,
            smallNativeBottom,
            smallNativeCenter,
            smallNativeTop,
            switchVoiceLock,
            topButtons,
            topCard,
            topLayout,
            txtOne,
            txtStatus
        )
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefHelper = AppAdConfig.getPrefInstance(mContext)

        // Reading the flag and then removing it means a recreated view logs Dash_second and not
        // splash_dash.
        fromSplash = arguments?.getBoolean("FROM_SPLASH", false)?:false
        arguments?.remove("FROM_SPLASH")
        if (fromSplash) AppUtils.logEvent(mActivity , "splash_dash")
        else  AppUtils.logEvent(mActivity , "Dash_second")


        // Both first-time flags are cleared on every dashboard visit, one through PrefsUtil and
        // one through a direct editor with apply.
        PrefsUtil.putBoolean(prefHelper.prefs, "getUserFirstTime", false)
        prefHelper.prefs.edit().putBoolean("getAnalyticOneTime", false).apply()

        // The loader fills the bound views, so it must be created after onCreateView has set
        // binding.
        loader = DashboardLoader(mActivity, DashboardActionListener(this))
        loader.load(binding)


        // A rewarded badge is shown only when its rewarded flag is true and the user is not
        // premium. Otherwise the badge keeps the visibility set in the layout.
        if (prefHelper.prefs.getBoolean("getVoiceLockRewarded", false)) {
            if (!prefHelper.isPremium()) binding?.imgVoiceLocked?.visibility = View.VISIBLE
        }
        if (prefHelper.prefs.getBoolean("getHowToUseRewarded", false)) {
            if (!prefHelper.isPremium()) binding?.imgHowToUseLocked?.visibility = View.VISIBLE
        }

        // Also called from onResume. Both calls check the running flags first, so the service
        // start only happens when the checked flag is false.
        refreshLockState()

        binding?.switchVoiceLock?.setOnTouchListener(TapOnlyTouchListener(4))


        // ads

        val target = if (prefHelper.prefs.getBoolean("getDashboardCenterNativeLarge", false))  binding?.largeNativeCenter
        else binding?.smallNativeCenter

        // Center slot format: 1 is native (in the large or small center frame chosen above), 2 a
        // normal banner, 3 a collapsing banner, 4 a rectangle with its own loading frame. Any
        // other value, including the default 0, loads nothing.
        when(prefHelper.prefs.getInt("getDashboardCenterAdType",0)) {

            1 -> NativeAdLoader(mActivity,target,"DASHBOARD_CENTER",null)
            2 -> BannerAdLoader(mActivity,binding?.bannerFrameCenter,"DASHBOARD_CENTER_NORMAL",null)
            3 -> BannerAdLoader(mActivity,binding?.bannerFrameCenter,"DASHBOARD_CENTER_COLLAPSING",null)
            4 -> RectangleAdLoader(mActivity,binding?.rectangleBannerFrameCenter,"DASHBOARD_CENTER_RECTANGLE",binding?.bannerLoadingCenter)

        }
        // getDashboardTopAds sends the main dashboard ad to the top frames, otherwise to the
        // bottom frames. Both branches use the same getDashboardAdType numbers and differ only in
        // the frames and in the collapsing banner tag.
        if (prefHelper.prefs.getBoolean("getDashboardTopAds", false)) {

        // getDashboardNativeLarge picks the large or small native frame, with small as the default
        // when the key was never written.
        val target2 = if (prefHelper.prefs.getBoolean("getDashboardNativeLarge", false))  binding?.largeNativeTop
        else binding?.smallNativeTop
            when(prefHelper.prefs.getInt("getDashboardAdType",0)) {
                1 -> NativeAdLoader(mActivity, target2, "DASHBOARD", null)
                2 -> BannerAdLoader(mActivity, binding?.bannerFrameTop, "DASHBOARD_NORMAL", null)
                3 -> BannerAdLoader(mActivity, binding?.bannerFrameTop, "DASHBOARD_COLLAPSING_TOP", null)
                4 -> RectangleAdLoader(mActivity, binding?.rectangleBannerFrameTop, "DASHBOARD_RECTANGLE", binding?.bannerLoadingTop)
            }

        }
        else{

        val target2 = if (prefHelper.prefs.getBoolean("getDashboardNativeLarge", false))  binding?.largeNativeBottom
        else binding?.smallNativeBottom
            when(prefHelper.prefs.getInt("getDashboardAdType",0)) {
                1 -> NativeAdLoader(mActivity, target2, "DASHBOARD", null)
                2 -> BannerAdLoader(mActivity, binding?.bannerFrameBottom, "DASHBOARD_NORMAL", null)
                3 -> BannerAdLoader(mActivity, binding?.bannerFrameBottom, "DASHBOARD_COLLAPSING", null)
                4 -> RectangleAdLoader(mActivity, binding?.rectangleBannerFrame, "DASHBOARD_RECTANGLE", binding?.bannerLoading)
            }

        }

        // Notification setup is skipped while an interstitial is on screen.
        if (!InterstitialAdClass.isAdShowing) {
            // Android 13+ runtime notification permission and topic subscription
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above: subscribe to the topic if POST_NOTIFICATIONS is granted,
                // only log if a rationale should be shown, and otherwise request the permission
                // through activityLauncher.
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Start subscribing ONLY after permission is granted
                    FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.fcm_topic))
                        .addOnCompleteListener(TopicSubscribeListener(this, 2))
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    Log.d("CheckPermission", ": ")
                } else {
                    activityLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            // This subscription runs whatever the permission result, including below API 33, and
            // it passes a different second argument to TopicSubscribeListener than the call above.
            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.fcm_topic))
                .addOnCompleteListener(TopicSubscribeListener(this, 1))
        }



        // One listener class serves all four controls, told apart by the second constructor
        // argument.
        binding?.buttonHowToUseTop?.setOnClickListener(DashboardClickListener(this, 0))
        binding?.switchVoiceLock?.setOnClickListener(DashboardClickListener(this, 1))
        binding?.buttonSetting?.setOnClickListener(DashboardClickListener(this, 2))
        binding?.buttonPremium?.setOnClickListener(DashboardClickListener(this, 3))

        // Tied to viewLifecycleOwner, so the back callback is removed with the view and added
        // again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ScreenBackCallback(this, 17))

        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and a
        // recreated view does not stack duplicate observers.
        viewModel.actionEvent.observe(viewLifecycleOwner, DashboardCallback(this, 2))
        viewModel.backgroundUnlocked.observe(viewLifecycleOwner, DashboardCallback(this, 3))
        viewModel.refreshEvent.observe(viewLifecycleOwner, DashboardCallback(this, 1))


    }

    /**
     * Navigates only while the fragment is visible and the current destination is still the
     * dashboard, so a repeated tap cannot fire the action from the next screen. An
     * IllegalArgumentException from navigate is printed and ignored.
     */
    fun navigateToCustomization() {
        try {
            if (isVisible) {
                val navController = NavHostFragment.findNavController(this)
                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                    navController.navigate(R.id.action_dashboardFragment_to_customizationFragment,null)
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    /**
     * Uses the same visibility and destination guards as navigateToCustomization.
     */
    fun navigateToGalnoRo() {
        try {
            if (isVisible) {
                val navController = NavHostFragment.findNavController(this)
                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                    navController.navigate(R.id.action_dashboardFragment_to_galnoRoFragment,null)
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    /**
     * With no enrolled fingerprints the first-time flag is forced to true, so the setup screen
     * opens. With fingerprints enrolled, the stored flag decides, and it defaults to true when
     * never written. Example: enrolled and flag saved as false leads to the status screen.
     */
    fun navigateToFingerPrint() {
        val isEnabled = overlayHelper.hasEnrolledFingerprints(mContext)
        if (!isEnabled) {
            PrefsUtil.putBoolean(prefHelper.prefs, "getFingerPrintLockFirstTime", true)
        }
        if (prefHelper.prefs.getBoolean("getFingerPrintLockFirstTime",true)) {
            NavigationUtils.navigate(this,R.id.dashboardFragment,R.id.action_dashboardFragment_to_fingerPrintFragment)
        }
        else{
            NavigationUtils.navigate(this,R.id.dashboardFragment,R.id.action_dashboardFragment_to_fingerPrintStatusFragment)
        }
    }


    /**
     * Passes FROM_DASHBOARD in the arguments, using the same guards as navigateToCustomization.
     */
    fun navigateToPremium(isDashboard: Boolean) {
        try {
            if (isVisible) {
                val navController = NavHostFragment.findNavController(this)
                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                    navController.navigate(R.id.action_dashboardFragment_to_premiumFragment,
                        Bundle().apply {
                            putBoolean("FROM_DASHBOARD",isDashboard)
                        })
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * The saved language is applied before the status string is read. The switch, card background,
     * icon and text are then set together, and showLockDisabled sets the same four views to their
     * off state.
     */
    fun showLockEnabled() {
        overlayHelper.applyLanguage(mActivity, AppAdConfig.getPrefInstance(mActivity).getSelectedLanguage())
        binding?.switchVoiceLock?.isChecked = true
        binding?.topCard?.setBackgroundResource(R.drawable.bg_main_items_selected)
        binding?.iconVoice1?.setImageResource(R.drawable.icon_lock_status_on)
        binding?.txtStatus?.text = mContext.getString(R.string.status_on)
    }

    fun showLockDisabled() {
        overlayHelper.applyLanguage(mActivity, AppAdConfig.getPrefInstance(mActivity).getSelectedLanguage())
        binding?.switchVoiceLock?.isChecked = false
        binding?.topCard?.setBackgroundResource(R.drawable.bg_main_items)
        binding?.iconVoice1?.setImageResource(R.drawable.icon_lock_status_off)
        binding?.txtStatus?.text = mContext.getString(R.string.status_off)
    }

    /**
     * Any exception from starting the foreground service is printed and swallowed, so the
     * dashboard stays open if the start is refused.
     */
    fun startLockScreenService() {
        try {
            val serviceIntent = Intent(mActivity, LockScreenService::class.java)
            mContext.startForegroundService(serviceIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Checked in order: voice lock enabled with overlay permission gives the on state; otherwise
     * lock service enabled with overlay permission gives the off state but still makes sure the
     * service runs. Example: voice lock off, lock service on and permission granted leads to the
     * switch off and the service started if not running.
     */
    fun refreshLockState() {
         if (prefHelper.isVoiceLockEnabled() && Settings.canDrawOverlays(mContext)) {
             showLockEnabled()

             // whether the lock screen service is already running
             val isServiceActive = when (LockScreenService.serviceInfo.type) {
                 // For type 0 this checks MainActivity.isRunning; for every other type it checks
                 // LockScreenService.isRunning.
                 0 -> MainActivity.isRunning
                 else -> LockScreenService.isRunning
             }
             if (!isServiceActive) {
                 startLockScreenService()
             }

             return
         }

         // Without overlay permission neither branch matches, and the method falls through to the
         // off state with no service start.
         if (prefHelper.isLockServiceEnabled() && Settings.canDrawOverlays(mContext)) {
             showLockDisabled()
             val isServiceActive = when (LockScreenService.serviceInfo.type) {
                 0 -> MainActivity.isRunning
                 else -> LockScreenService.isRunning
             }
             if (!isServiceActive) {
                 startLockScreenService()
             }

             return
         }

        // Reached when neither setting is on or the overlay permission is missing.
        showLockDisabled()
    }
    /**
     * Assigned in onViewCreated, so it is uninitialized before the first view exists.
     */
    lateinit var loader : DashboardLoader

    /**
     * Stops with a toast when no internet connection is found. If the value checked below is null,
     * a rewarded ad load starts with the saved rewarded id. Non-premium users then get a loading
     * event, and DelayedAdTask runs with the tag 5000 ms later on the main looper; premium users
     * get neither.
     */
    fun showInternetGatedAd(tag:String) {
        if (!NetworkUtils.isInternetAvailable(mActivity)) {
            Toast.makeText(mContext, mContext.getText(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show()
            return
        }

        if (com.bumptech.glide.e_2.a == null) {
            AppAdConfig.getPrefInstance(mActivity)?.getRewardedId()?.let { AdPreferenceSaver.load(mActivity, it) }
        }
            if (!AppAdConfig.getPrefInstance(mActivity)?.isPremium()!!) {
                viewModel.showLoading.setOrPostValue(BooleanEvent(true))
                Handler(Looper.getMainLooper()).postDelayed(DelayedAdTask(this, mActivity, this, tag, 0), 5000)
            }

    }

    /**
     * Registered at construction like overlayPermissionLauncher. Its result callback is empty, so
     * a grant only counts on later permission checks.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }


}
