/*
 * Shows the app's settings screen. It applies the saved language, inflates the layout, checks that
 * every expected child view exists and packs the ones it uses into a SettingBinding. After the
 * view is built, saved preferences pick which ad placement to fill, and the switches and buttons
 * are wired to numbered listener objects. A shared view model carries the ad-dismissed signal:
 * this fragment publishes it as the ad listener and also observes it. onAttach must run before the
 * view methods, because they read the context fields it sets.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.viewbinding.ViewBindings
import app.util.AppLocale
import callbacks.ScreenBackCallback
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import com.bumptech.glide.f_2
import com.google.android.material.switchmaterial.SwitchMaterial
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.MainActivity
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdFlags
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import base.BaseFragment
import base.BooleanEvent
import listeners.TapOnlyTouchListener
import viewmodel.ActivityStoreProducer
import viewmodel.OnBoardingViewModel
import observer.ObserverWrapper
import util.AppUtils
import app.prefs.AppPreferences
import app.callbacks.DispatchingCallback
import app.theme.binding.SettingBinding
import dispatch.DispatchLambda
import app.clicks.SettingClickListener
import app.clicks.ViewModelAccessor
import app.clicks.ViewModelFactory

class SettingFragment : BaseFragment(), AdCompletionListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Every later read uses safe calls, so
     * code that runs after the view is gone does nothing instead of crashing.
     */
    @JvmField var binding: SettingBinding? = null
    /**
     * The same adDismissedEvent on this view model is written by onAdDismissed and observed in
     * onViewCreated.
     */
    private val viewModel by f_2.i(
        this,
        OnBoardingViewModel::class,
        ActivityStoreProducer(this, 29),
        ViewModelAccessor(this, 14),
        ViewModelFactory(this, 0)
    )

    /**
     * Set in onAttach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    /**
     * Assumes the host context is an Activity. The cast in onAttach fails for any other context.
     */
    lateinit var mActivity: Activity


    /**
     * Assigned in onViewCreated, so it cannot be used from onCreateView.
     */
    lateinit var prefHelper: AppPreferences
    var selectedLanguage = ""



    /**
     * Registered as a field initializer, so registration happens before the fragment is started,
     * which AndroidX requires. Results are routed to DispatchingCallback with tag 22.
     */
    @JvmField val permissionLauncher =
        registerForActivityResult(StartActivityForResult(), DispatchingCallback(this, 22))

    /**
     * KeyguardManager.isDeviceSecure is true when a PIN, pattern, password or locked SIM protects
     * the device.
     */
    fun isDeviceSecure2(): Boolean {
        val keyguardManager: KeyguardManager =
            mActivity.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isDeviceSecure
    }



    /**
     * Wraps true in a BooleanEvent. The observer registered in onViewCreated receives it while the
     * view exists.
     */
    override fun onAdDismissed() {
        viewModel.adDismissedEvent.setOrPostValue(BooleanEvent(true))
    }

    override fun onAdUnavailable() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        mActivity = context as Activity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        MainActivity.appOpenBlocked
        // The saved language is applied before inflating, so strings in the inflated layout use
        // it. When the key is absent, "en" is used.
        val languageHelper = AppPreferences.getPrefInstance(mActivity)
        AppLocale.updateAppResourcesLocale(
            mActivity,
            (languageHelper.target as SharedPreferences).getString("getSelectedLanguage", "en")
        )

        val view = inflater.inflate(R.layout.fragment_setting, container, false)

        // Looks up a child of the inflated layout and fails when the layout lacks it
        fun findRequired(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        // Ids whose views are not kept are still looked up. If the layout lacks any of them, view
        // creation fails immediately with a NullPointerException naming the resource.
        findRequired(R.id.arrow1)
        findRequired(R.id.arrow112)
        findRequired(R.id.arrow2)
        findRequired(R.id.arrow3)
        findRequired(R.id.arrow4)
        findRequired(R.id.arrow5)
        findRequired(R.id.arrow6)
        findRequired(R.id.arrow7)
        val bannerFrame = findRequired(R.id.bannerFrame) as FrameLayout
        findRequired(R.id.bottomView)
        val buttonBack = findRequired(R.id.buttonBack) as ImageView
        val buttonFAQ = findRequired(R.id.buttonFAQ) as ConstraintLayout
        val buttonLanguage = findRequired(R.id.buttonLanguage) as ConstraintLayout
        val buttonPremium = findRequired(R.id.buttonPremium) as ImageView
        val buttonPrivacy = findRequired(R.id.buttonPrivacy) as ConstraintLayout
        val buttonRateUs = findRequired(R.id.buttonRateUs) as ConstraintLayout
        val buttonSecurityQuestion = findRequired(R.id.buttonSecurityQuestion) as ConstraintLayout
        val buttonShareApp = findRequired(R.id.buttonShareApp) as ConstraintLayout
        val buttonSupport = findRequired(R.id.buttonSupport) as ConstraintLayout
        val buttonTerms = findRequired(R.id.buttonTerms) as ConstraintLayout
        findRequired(R.id.iconFaq)
        findRequired(R.id.iconHide)
        findRequired(R.id.iconLanguage)
        findRequired(R.id.iconLock)
        findRequired(R.id.iconPrivacy)
        findRequired(R.id.iconRateUs)
        findRequired(R.id.iconSecurity)
        findRequired(R.id.iconShare)
        findRequired(R.id.iconSupport)
        findRequired(R.id.iconTerms)
        val largeNative = findRequired(R.id.largeNative) as FrameLayout
        val rectangleBannerFrame = findRequired(R.id.rectangleBannerFrame) as FrameLayout
        val rectangleLoading = findRequired(R.id.rectangleLoading) as FrameLayout
        val smallNative = findRequired(R.id.smallNative) as FrameLayout
        val switchDisableLock = findRequired(R.id.switchDisableLock) as SwitchMaterial
        val switchHideTime = findRequired(R.id.switchHideTime) as SwitchMaterial
        findRequired(R.id.toolbar)
        findRequired(R.id.txtDisable)
        findRequired(R.id.txtHide)

        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        val root = view as FrameLayout
        // Arguments are positional, so their order must match the SettingBinding constructor
        // parameters.
        binding = SettingBinding(
            root,
            bannerFrame,
            buttonBack,
            buttonFAQ,
            buttonLanguage,
            buttonPremium,
            buttonPrivacy,
            buttonRateUs,
            buttonSecurityQuestion,
            buttonShareApp,
            buttonSupport,
            buttonTerms,
            largeNative,
            rectangleBannerFrame,
            rectangleLoading,
            smallNative,
            switchDisableLock,
            switchHideTime
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view. Dropping the binding stops it from holding destroyed
        // views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.logEvent(mActivity, "setting")
        prefHelper = AppPreferences.getPrefInstance(mContext)


        // With getSettingNativeLarge false or missing, the small native container is used.
        val nativeWrapper =
            if ((prefHelper.target as SharedPreferences).getBoolean("getSettingNativeLarge", false)) {
                binding?.largeNative
            } else {
                binding?.smallNative
            }
        // getSettingAdType picks the placement. With 2, the banner goes in bannerFrame as
        // SETTING_NORMAL. With 3, it goes in the same frame as SETTING_COLLAPSING. With 4, the
        // rectangle frame is used together with its loading frame. With 1, the native container
        // chosen above is used. The default 0, or any value outside 1 to 4, matches no branch, so
        // no loader is created. This fragment keeps no reference to the created objects.
        val i = (prefHelper.target as SharedPreferences).getInt("getSettingAdType", 0)
          when (i) {
            2 -> {
                BannerAdLoader(
                    mActivity,
                    binding?.bannerFrame,
                    "SETTING_NORMAL",

                    null
                )
            }

            3 -> {

                BannerAdLoader(
                    mActivity,
                    binding?.bannerFrame,
                    "SETTING_COLLAPSING",

                    null
                )
            }

            4 -> {
                RectangleAdLoader(
                    mActivity,
                    binding?.rectangleBannerFrame,
                    "SETTING_RECTANGLE",
                    binding?.rectangleLoading
                )
            }

            1 -> {
                AdFlags(
                    mActivity,
                    nativeWrapper,
                    "SETTING",
                    null
                )
            }
          }


        // On a device with no secure lock, the disable-lock switch starts checked. Otherwise it
        // keeps the state set by the layout.
        if (!isDeviceSecure2()) {
            binding?.switchDisableLock?.isChecked = true
        }
        // Hide Time
        if (prefHelper.isHideTimeEnabled()) {
            binding?.switchHideTime?.isChecked = true
        }

        // The same listener class is reused for every control, with a different integer passed for
        // each view.
        binding?.switchHideTime?.setOnClickListener(SettingClickListener(this, 0))
        // INVISIBLE hides the premium button but keeps its space in the layout, unlike GONE.
        binding?.buttonPremium?.visibility = View.INVISIBLE

        // Back Button
        binding?.buttonBack?.setOnClickListener(SettingClickListener(this, 3))

        // Disable lock button
        binding?.switchDisableLock?.setOnTouchListener(TapOnlyTouchListener(4))
        // This switch gets both a touch listener and a click listener. The touch listener sees
        // events before the click is dispatched.
        binding?.switchDisableLock?.setOnClickListener(SettingClickListener(this, 4))

        // Security Question
        binding?.buttonSecurityQuestion?.setOnClickListener(SettingClickListener(this, 5))

        // Language
        binding?.buttonLanguage?.setOnClickListener(SettingClickListener(this, 6))

        // Rate Us
        binding?.buttonRateUs?.setOnClickListener(SettingClickListener(this, 7))

        // Share App
        binding?.buttonShareApp?.setOnClickListener(SettingClickListener(this, 8))

        // FAQ
        binding?.buttonFAQ?.setOnClickListener(SettingClickListener(this, 9))

        // Support
        binding?.buttonSupport?.setOnClickListener(SettingClickListener(this, 10))

        // Privacy Policy
        binding?.buttonPrivacy?.setOnClickListener(SettingClickListener(this, 1))

        // Terms Condition
        binding?.buttonTerms?.setOnClickListener(SettingClickListener(this, 2))




        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed, so a
        // recreated view does not stack extra back handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ScreenBackCallback(this, 15)
        )



        // Observing with the view lifecycle removes the observer in onDestroyView. This stops
        // duplicate observers building up each time the view is recreated.
        viewModel.adDismissedEvent.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                16,
                DispatchLambda(this, 11)
            )
        )

    }

    companion object {
        /**
         * A compile-time constant, readable without an instance of the fragment.
         */
        const val DEFAULT_FLAG = 0

    }

}
