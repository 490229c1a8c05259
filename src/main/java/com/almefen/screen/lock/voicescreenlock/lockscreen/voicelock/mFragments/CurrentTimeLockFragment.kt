/*
 * Shows a screen that offers to turn on a current-time lock, loads one ad chosen by saved
 * preferences, and routes user and ad events through a view model shared across the activity.
 * onAttach caches the context and activity, and onCreateView builds the binding by hand.
 * onViewCreated relies on both: it reads preferences, starts the ad loader, and wires the click,
 * back and observer handlers. Confirming enable stores the flag and requests an interstitial; the
 * ad callback then posts adDismissedEvent, whose observer is registered here, and back navigation
 * likewise goes through navigateBackEvent. The binding exists only between onCreateView and
 * onDestroyView.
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
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import callbacks.ScreenBackCallback
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdFlags
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import base.BaseFragment
import base.BooleanEvent
import app.clicks.CurrentTimeClickListener
import app.clicks.CurrentTimeLockObserver
import databinding.CurrentTimeLockBinding
import listeners.AdDismissListener
import observer.ObserverWrapper
import app.prefs.AppPreferences
import util.AppUtils as EventLogger
import viewmodel.OnBoardingViewModel

/**
 * Implements both ad listener interfaces, so the interstitial that showAd requests reports its
 * results back into this fragment.
 */
class CurrentTimeLockFragment : BaseFragment(), AdCompletionListener, AdDismissListener {
    /**
     * Null outside the view lifecycle, and every access uses a safe call, so code that runs after
     * onDestroyView does nothing instead of crashing.
     */
    @JvmField var binding: CurrentTimeLockBinding? = null
    /**
     * Assigned in onViewCreated; onEnableConfirmed and showAd read it, so calling them before the
     * view is created throws UninitializedPropertyAccessException.
     */
    lateinit var prefHelper: AppPreferences
    /**
     * Holds the control that triggered the last interstitial request, for example "buttonEnable"
     * from onEnableConfirmed; it stays empty until showAd runs.
     */
    var pendingAdKey = ""
    /**
     * Scoped to the activity, so events posted here are seen by any other fragment of the same
     * activity that shares this model.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()
    lateinit var mContext: Context
    lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_current_time_lock, container, false)

        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws with the resource name, so a layout without bannerFrame fails here at
        // inflation rather than later in onViewCreated.
        val bannerFrame = view.findViewById<FrameLayout>(R.id.bannerFrame)
            ?: throw missingView(R.id.bannerFrame)
        val bottomView = view.findViewById<RelativeLayout>(R.id.bottomView)
            ?: throw missingView(R.id.bottomView)
        val buttonBack = view.findViewById<ImageView>(R.id.buttonBack)
            ?: throw missingView(R.id.buttonBack)
        val buttonEnable = view.findViewById<AppCompatButton>(R.id.buttonEnable)
            ?: throw missingView(R.id.buttonEnable)
        val buttonPremium = view.findViewById<ImageView>(R.id.buttonPremium)
            ?: throw missingView(R.id.buttonPremium)
        val imgHint = view.findViewById<ImageView>(R.id.imgHint)
            ?: throw missingView(R.id.imgHint)
        val largeNative = view.findViewById<FrameLayout>(R.id.largeNative)
            ?: throw missingView(R.id.largeNative)
        val rectangleBannerFrame = view.findViewById<FrameLayout>(R.id.rectangleBannerFrame)
            ?: throw missingView(R.id.rectangleBannerFrame)
        val rectangleLoading = view.findViewById<FrameLayout>(R.id.rectangleLoading)
            ?: throw missingView(R.id.rectangleLoading)
        val smallNative = view.findViewById<FrameLayout>(R.id.smallNative)
            ?: throw missingView(R.id.smallNative)
        val toolbar = view.findViewById<ConstraintLayout>(R.id.toolbar)
            ?: throw missingView(R.id.toolbar)

        // The cast assumes the layout's root element is a FrameLayout.
        val root = view as FrameLayout
        binding = CurrentTimeLockBinding(
            root, bannerFrame, bottomView, buttonBack, buttonEnable, buttonPremium, imgHint,
            largeNative, rectangleBannerFrame, rectangleLoading, smallNative, toolbar, 2
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view tree while the fragment instance itself
        // may live on, for example in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, including on return from the back stack, so the
        // event can be logged more than once per fragment.
        EventLogger.logEvent(mActivity, "current_time")
        prefHelper = AppPreferences.getPrefInstance(mContext)

        // True selects the large frame; false or an absent key selects the small one.
        val mAdView = if (prefHelper.sharedPreferences
                .getBoolean("getCurrentTimeLockNativeLarge", false)
        ) {
            binding?.largeNative as FrameLayout?
        } else {
            binding?.smallNative as FrameLayout?
        }

        // With type 1 the frame chosen above is filled, 2 and 3 use bannerFrame with different
        // placement keys, and 4 uses the rectangle frame plus its loading frame; the default 0 or
        // any other value loads no ad.
        when (prefHelper.sharedPreferences.getInt("getCurrentTimeLockAdType", 0)) {
            1 -> AdFlags(mActivity, mAdView, "CURRENT_TIME", null)
            2 -> BannerAdLoader(
                mActivity, binding?.bannerFrame as FrameLayout?, "CURRENT_TIME_NORMAL", null
            )

            3 -> BannerAdLoader(
                mActivity,
                binding?.bannerFrame as FrameLayout?,
                "CURRENT_TIME_COLLAPSING",
                null
            )

            4 -> RectangleAdLoader(
                mActivity,
                binding?.rectangleBannerFrame as FrameLayout?,
                "CURRENT_TIME_RECTANGLE",
                binding?.rectangleLoading as FrameLayout?
            )
        }

        // The label switches to "disable" only when the lock is already on; otherwise the layout's
        // own text stays.
        if (prefHelper.getCurrentTimeLock()) {
            (binding?.buttonEnable as AppCompatButton?)
                ?.setText(mContext.getString(R.string.disable))
        }
        (binding?.buttonPremium as ImageView?)
            ?.visibility = View.INVISIBLE
        (binding?.buttonBack as ImageView?)
            ?.setOnClickListener(CurrentTimeClickListener(this, 0))
        (binding?.buttonEnable as AppCompatButton?)
            ?.setOnClickListener(CurrentTimeClickListener(this, 1))

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ScreenBackCallback(this, 2)
        )

        // onAdDismissed and onNavigateBack only post to these events, so the actual reaction
        // happens in the observers bound here to the view lifecycle.
        viewModel.adDismissedEvent.observe(viewLifecycleOwner, ObserverWrapper(2, CurrentTimeLockObserver(this, 0)))
        viewModel.navigateBackEvent.observe(viewLifecycleOwner, EventObserver { CurrentTimeLockObserver(this, 1)(BooleanEvent(it)) })
    }

    override fun onNavigateBack() {
        // Posts through the view model rather than navigating directly, leaving the work to the
        // observer registered in onViewCreated.
        viewModel.navigateBackEvent.setOrPostValue(BooleanEvent(true))
    }

    override fun onEnableConfirmed() {
        // The flag is written before the ad is requested, so it is stored whether or not an ad
        // appears.
        prefHelper.sharedPreferences.edit().putBoolean("getCurrentTimeLock", true).apply()
        showAd("buttonEnable")
    }

    fun showAd(placement: String) {
        // Set before the request so the key is already in place when the ad callbacks arrive.
        pendingAdKey = placement
        InterstitialAdManager.showAdWithChecks(
            prefHelper.getWholeAppInterstitial(),
            viewModel,
            mActivity,
            this,
            "",
            ""
        )
    }

    override fun onAdDismissed() {
        viewModel.adDismissedEvent.setOrPostValue(BooleanEvent(true))
    }

    /**
     * These callbacks post nothing, so only onAdDismissed leads to adDismissedEvent.
     */
    override fun onAdUnavailable() = Unit
    override fun onAdFailed() = Unit

    companion object {
        const val defaultFlag = 0

    }
}
