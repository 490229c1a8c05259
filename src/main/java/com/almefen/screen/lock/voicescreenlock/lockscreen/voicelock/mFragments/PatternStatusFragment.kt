/*
 * A fragment screen shows whether the pattern lock is on, lets the user toggle it or change the
 * pattern, and shows one kind of ad picked from stored preferences. onCreateView inflates the
 * layout, checks that the required views exist and builds PatternStatusBinding from them.
 * onViewCreated then reads preferences to choose the ad slot and the switch state, and wires the
 * clicks, the ad-closed observer and the back callback. showInterstitialAd stores a key and hands
 * off to InterstitialAdManager, and onAdDismissed posts to the shared view model, which the
 * observer set up in onViewCreated receives. The binding exists only between onCreateView and
 * onDestroyView, so every view access goes through safe calls.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import callbacks.ScreenBackCallback
import com.google.android.material.switchmaterial.SwitchMaterial
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdFlags
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import app.theme.binding.PatternStatusBinding
import app.clicks.PatternStatusClickListener
import app.prefs.AppPreferences
import base.BaseFragment
import base.BooleanEvent
import viewmodel.OnBoardingViewModel
import observer.ObserverWrapper
import dispatch.DispatchLambda
import util.AppUtils

/**
 * Implements AdCompletionListener so InterstitialAdManager can report back through onAdUnavailable
 * and onAdDismissed.
 */
class PatternStatusFragment : BaseFragment(), AdCompletionListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, the safe calls below
     * quietly do nothing.
     */
    var binding: PatternStatusBinding? = null
    /**
     * Assigned in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    lateinit var prefHelper: AppPreferences
    /**
     * activityViewModels gives the instance scoped to the host activity, so adClosedEvent is
     * shared with the activity and its other fragments.
     */
    val viewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Starts empty and holds the last key passed to showInterstitialAd.
     */
    var pendingAdKey: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // The cast throws ClassCastException if the host context is not an Activity.
        this.mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_pattern_status, container, false)
        // Look up the layout's views, failing on the first required one that is missing
        if ((ViewBindings.findChildViewById(root, R.id.arrow1) as ImageView?) == null) throw missingView(root, R.id.arrow1)
        val bannerFrame = ViewBindings.findChildViewById(root, R.id.bannerFrame) as FrameLayout?
            ?: throw missingView(root, R.id.bannerFrame)
        // Views whose lookup result is thrown away are only checked for presence; only the ones
        // kept are passed into PatternStatusBinding.
        if ((ViewBindings.findChildViewById(root, R.id.bottomView) as RelativeLayout?) == null) throw missingView(root, R.id.bottomView)
        val buttonBack = ViewBindings.findChildViewById(root, R.id.buttonBack) as ImageView?
            ?: throw missingView(root, R.id.buttonBack)
        val buttonChangePattern = ViewBindings.findChildViewById(root, R.id.buttonChangePattern) as ConstraintLayout?
            ?: throw missingView(root, R.id.buttonChangePattern)
        if ((ViewBindings.findChildViewById(root, R.id.buttonHideTimeAndDate) as ConstraintLayout?) == null) {
            throw missingView(root, R.id.buttonHideTimeAndDate)
        }
        if ((ViewBindings.findChildViewById(root, R.id.buttonPremium) as ImageView?) == null) throw missingView(root, R.id.buttonPremium)
        if ((ViewBindings.findChildViewById(root, R.id.iconVoice1) as ImageView?) == null) throw missingView(root, R.id.iconVoice1)
        if ((ViewBindings.findChildViewById(root, R.id.iconVoice2) as ImageView?) == null) throw missingView(root, R.id.iconVoice2)
        val largeNative = ViewBindings.findChildViewById(root, R.id.largeNative) as FrameLayout?
            ?: throw missingView(root, R.id.largeNative)
        val rectangleBannerFrame = ViewBindings.findChildViewById(root, R.id.rectangleBannerFrame) as FrameLayout?
            ?: throw missingView(root, R.id.rectangleBannerFrame)
        val rectangleLoading = ViewBindings.findChildViewById(root, R.id.rectangleLoading) as FrameLayout?
            ?: throw missingView(root, R.id.rectangleLoading)
        val smallNative = ViewBindings.findChildViewById(root, R.id.smallNative) as FrameLayout?
            ?: throw missingView(root, R.id.smallNative)
        val switchPattern = ViewBindings.findChildViewById(root, R.id.switchPattern) as SwitchMaterial?
            ?: throw missingView(root, R.id.switchPattern)
        if ((ViewBindings.findChildViewById(root, R.id.toolbar) as ConstraintLayout?) == null) throw missingView(root, R.id.toolbar)
        if ((ViewBindings.findChildViewById(root, R.id.topImage) as ImageView?) == null) throw missingView(root, R.id.topImage)
        if ((ViewBindings.findChildViewById(root, R.id.txtOne) as LinearLayout?) == null) throw missingView(root, R.id.txtOne)
        if ((ViewBindings.findChildViewById(root, R.id.txtOne2) as LinearLayout?) == null) throw missingView(root, R.id.txtOne2)
        val txtPatternLock = ViewBindings.findChildViewById(root, R.id.txtPatternLock) as TextView?
            ?: throw missingView(root, R.id.txtPatternLock)
        // This assumes the layout's root is a FrameLayout; any other root type throws
        // ClassCastException here.
        val rootLayout = root as FrameLayout
        // The argument order must match the PatternStatusBinding constructor.
        binding = PatternStatusBinding(
            rootLayout,
            bannerFrame,
            buttonBack,
            buttonChangePattern,
            largeNative,
            rectangleBannerFrame,
            rectangleLoading,
            smallNative,
            switchPattern,
            txtPatternLock
        )
        return rootLayout
    }

    private fun missingView(root: View, id: Int): NullPointerException {
        // getResourceName gives the full "package:type/entry" name, so the error message names the
        // missing view.
        val resourceName = root.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views while it lives on,
        // for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, including when returning from the back stack.
        AppUtils.logEvent(mActivity, "pattern_status")
        prefHelper = AppPreferences.getPrefInstance(mContext)

        var nativeAdFrame: FrameLayout? = null
        // The flag defaults to false, so the small native frame is used unless the large one is
        // turned on.
        if (prefHelper.sharedPreferences.getBoolean("getPatternStatusNativeLarge", false)) {
            nativeAdFrame = binding?.largeNative
        } else {
            nativeAdFrame = binding?.smallNative
        }
        // The default of 0 matches no branch, so no ad is loaded; only type 1 uses the native
        // frame chosen above. For example, type 2 puts a normal banner in bannerFrame, and type 4
        // puts a rectangle ad in rectangleBannerFrame with rectangleLoading shown meanwhile.
        val nativeAdType = prefHelper.sharedPreferences.getInt("getPatternStatusAdType", 0)

        when (nativeAdType) {

            1 -> {
                // The constructed loader is not stored; only its construction is used.
                AdFlags(
                    mActivity,
                    nativeAdFrame,
                    "PATTERN_STATUS",
                    null
                )
            }
            2 -> {
                BannerAdLoader(
                    mActivity,
                    binding?.bannerFrame,
                    "PATTERN_STATUS_NORMAL",
                    null
                )
            }
            3 -> {
                BannerAdLoader(
                    mActivity,
                    binding?.bannerFrame,
                    "PATTERN_STATUS_COLLAPSING",
                    null
                )
            }
            4 -> {
                RectangleAdLoader(
                    mActivity,
                    binding?.rectangleBannerFrame,
                    "PATTERN_STATUS_RECTANGLE",
                    binding?.rectangleLoading
                )
            }
        }

        binding?.buttonBack?.setOnClickListener(PatternStatusClickListener(this, 0))

        binding?.switchPattern?.setOnTouchListener { v, event ->
            // Keep the parent from intercepting touches on the switch
            v.parent.requestDisallowInterceptTouchEvent(true)
            false // Let the switch handle the touch itself
        }

        // With the key absent, the default of false shows the disabled state.
        if (prefHelper.sharedPreferences.getBoolean("getPatternLock", false)) {
            setPatternLockEnabledUi()
        } else {
            setPatternLockDisabledUi()
        }

        // CLICK ENABLE DISABLE PATTERN LOCK
        binding?.switchPattern?.setOnClickListener(PatternStatusClickListener(this, 1))

        binding?.buttonChangePattern?.setOnClickListener(
            PatternStatusClickListener(
                this,
                2
            )
        )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.adClosedEvent.observe(viewLifecycleOwner, ObserverWrapper(10, DispatchLambda(this, 8)))

        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not
        // registered twice.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ScreenBackCallback(
                this,
                10
            )
        )

    }

    // ENABLE PATTERN LOCK UI
    fun setPatternLockEnabledUi() {
        binding?.switchPattern?.isChecked = true
        // The label offers the opposite action: when the lock is on, it reads as the disable text.
        binding?.txtPatternLock?.text = mActivity.getText(R.string.disable_pattern_lock)
    }

    // SHOW INTERSTITIAL AD
    fun showInterstitialAd(adKey: String) {
        // The key is stored before the manager runs, so it is already set even if the manager
        // calls back at once.
        pendingAdKey = adKey
        // The whole-app interstitial preference is passed on as the first argument of the check.
        val enableAdInPreference = prefHelper.getWholeAppInterstitial()
        InterstitialAdManager.showAdWithChecks(
            enableAdInPreference,
            viewModel,
            mActivity,
            this,
            "",
            ""
        )


    }

    // DISABLE PATTERN LOCK UI
    fun setPatternLockDisabledUi() {
        // Setting isChecked here changes the state directly without a tap, so the click listener
        // does not fire.
        binding?.switchPattern?.isChecked = false
        binding?.txtPatternLock?.text = mActivity.getText(R.string.enable_pattern_lock)
    }
    /**
     * Nothing happens when no ad is available, so no adClosedEvent is posted on this path.
     */
    override fun onAdUnavailable() {}
    override fun onAdDismissed() {
        // Wraps true in a BooleanEvent on the shared view model, where the observer registered in
        // onViewCreated receives it.
        viewModel.adClosedEvent.setOrPostValue(BooleanEvent(true))
    }

    companion object {

        /**
         * Equal to Activity.RESULT_CANCELED.
         */
        const val defaultStatus = Activity.RESULT_CANCELED
    }
}
