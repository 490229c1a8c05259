/*
 * Hosts the onboarding pager and decides whether an interstitial is shown when onboarding is
 * closed. The skip button and showAdEvent both call closeOnBoarding. It checks preference flags
 * and InterstitialState, then either calls showSplashAd or goes straight to onAdDismissed. The ad
 * manager reports back through the AdCompletionListener methods. onAdDismissed only posts
 * dismissEvent on the activity-scoped view model, and the observer set up in onViewCreated passes
 * that event to OnBoardingResultHandler. prefHelper is assigned in onViewCreated, so
 * closeOnBoarding and showSplashAd depend on that having run first.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mOnBoarding

import ads.InterstitialState
import androidx.viewbinding.ViewBindings
import util.AppUtils as EventLogger
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import base.BooleanEvent
import binding.OnBoardingPagerBinding
import callbacks.BackPressCallback
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AppOpenManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import app.onboarding.OnBoardingPagerAdapter
import app.onboarding.OnBoardingResultHandler
import app.prefs.AppPreferences
import viewmodel.OnBoardingViewModel

class OnBoardingFragment : BaseFragment(),  AdCompletionListener {
    /**
     * These flags live on the class, not the instance, so all OnBoardingFragment instances and any
     * other code reading them share one copy; onViewCreated clears all five each time a view is
     * created.
     */
    companion object {
        var splashAdShown = false
        var onBoardingAdShown = false
        var skipAdShown = false
        var swipeAdShown = false
        var closeAdShown = false
    }

    /**
     * Non-null only between onCreateView and onDestroyView; later callbacks reach it through ?.
     * calls and so do nothing once it is null.
     */
    var binding: OnBoardingPagerBinding? = null
    private val viewModel: OnBoardingViewModel by activityViewModels()
    lateinit var pagerAdapter: OnBoardingPagerAdapter
    lateinit var mContext: Context
    private lateinit var mActivity: Activity
    lateinit var prefHelper: AppPreferences

    /**
     * The context is cast to Activity here, so attaching to a host whose context is not an
     * Activity throws ClassCastException; mActivity is later used for event logging and showing
     * ads.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_on_boarding, container, false)
        // Bind the required child views, reporting the first one missing from the layout
        var missingId = R.id.buttonSkip
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // names that view: a layout without viewPager reports viewPager, not buttonSkip.
        val buttonSkip = ViewBindings.findChildViewById(view, R.id.buttonSkip) as TextView?
        if (buttonSkip != null) {
            missingId = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager2?
            if (viewPager != null) {
                // The layout root must be a FrameLayout; any other root type fails this cast with
                // ClassCastException rather than the NullPointerException below.
                val root = view as FrameLayout
                binding = OnBoardingPagerBinding(root, buttonSkip, viewPager)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared app-open loading flag whenever this view is torn down, whatever state
        // the ad managers left it in.
        AppOpenManager.isAdLoading = false
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting here means the flags only describe the current view; recreating the view
        // starts again with all five false.
        splashAdShown = false
        onBoardingAdShown = false
        skipAdShown = false
        swipeAdShown = false
        closeAdShown = false
        prefHelper = AppPreferences.getPrefInstance(mContext)
        // The skip button keeps its layout visibility unless this flag is true; a missing
        // preference reads as false.
        if (prefHelper.preferences.getBoolean("getOnBoardingSkipButton", false)) {
            binding?.buttonSkip?.visibility = View.VISIBLE
        }
        pagerAdapter = OnBoardingPagerAdapter(childFragmentManager, lifecycle, mContext)
        binding?.viewPager?.adapter = pagerAdapter
        // With the preference missing, user swiping is disabled and the page can only change from
        // code.
        binding?.viewPager?.isUserInputEnabled = prefHelper.preferences.getBoolean("getOnBoardingSwipeControl", false)
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // position is the page at the left edge of the viewport and this callback runs on
                // each scroll frame, so the event can be logged many times while page 2 is shown
                // or dragged.
                if (position == 2) {
                    EventLogger.logEvent(mActivity, "Splash_onBoard_swipe")
                }
            }
        })
        EventLogger.logEvent(mActivity, "Splash_onBoard")
        viewModel.navigateEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                navigateToDashboard()
            }
        }
        binding?.buttonSkip?.setOnClickListener {
            closeOnBoarding()
        }
        viewModel.showAdEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                // This path runs the same close logic as the skip button, including its analytics
                // event.
                closeOnBoarding()
            }
        }
        // After the ad step the next screen follows the interest, permission and premium flags.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { OnBoardingResultHandler(this, 2)(it) }
        // Next on a page moves to the following one; a full-screen native page whose ad is done
        // moves on by itself.
        viewModel.nextClickEvent.observe(viewLifecycleOwner) { OnBoardingResultHandler(this, 0)(it) }
        viewModel.adResultEvent.observe(viewLifecycleOwner) { OnBoardingResultHandler(this, 1)(it) }
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true))
    }

    fun showSplashAd() {
        // Purchasers never see the ad but still go through onAdDismissed, so the same dismissEvent
        // path decides what comes next.
        if (prefHelper.isPurchased()) {
            onAdDismissed()
        } else {
            val adId = mActivity.getString(R.string.splash_int)
            // This fragment is passed as the listener, so the ad manager reports back through
            // onAdDismissed or onAdUnavailable.
            InterstitialAdManager.showAdWithChecks(adId, viewModel, mActivity, this, "SHOW_NOW", "OnBoarding")
        }
    }

    /**
     * The first-time or all-time preference pair can force the ad. If neither pair does, InterstitialState.splashAdShown
     * decides: false shows the ad, true skips it.
     */
    fun closeOnBoarding() {
        EventLogger.logEvent(mActivity, "Splash_onBoard_close")
        // Example: a first-time user whose onboarding first-time flag is true but whose
        // getOnBoardingIntFirstTime is false falls through to the InterstitialState check; a
        // returning user is tested only against the all-time pair.
        if (prefHelper.getUserFirstTime()) {
            if (prefHelper.getOnBoardingFirstTime()) {
                if (prefHelper.preferences.getBoolean("getOnBoardingIntFirstTime", false)) {
                    showSplashAd()
                    return
                }
            }
        } else {
            if (prefHelper.getOnBoardingAllTime()) {
                if (prefHelper.preferences.getBoolean("getOnBoardingIntAllTime", false)) {
                    showSplashAd()
                    return
                }
            }
        }
        // Reached when neither pair forced the ad, including when the pair's first flag is true
        // but its interstitial flag is false.
        if (!InterstitialState.splashAdShown) {
            showSplashAd()
        } else {
            onAdDismissed()
        }
    }

    override fun onAdDismissed() {
        viewModel.dismissEvent.value = BooleanEvent(true)
    }

    override fun onAdUnavailable() {
    }

    // Navigation functions
    fun navigateToPermission() {
        // navigate with an action that the current destination does not define throws
        // IllegalArgumentException. The visibility and destination checks skip the call once this
        // screen has been left, and the catch covers any remaining case. The other navigate
        // methods repeat this pattern with their own action and the same FROM_SPLASH argument.
        try {
            if (isVisible) {
                val currentDest = findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.onBoardingFragment) {
                    findNavController().navigate(R.id.action_onBoardingFragment_to_permissionFragment, Bundle().apply { putBoolean("FROM_SPLASH", true) })
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun navigateToDashboard() {
        try {
            if (isVisible) {
                val currentDest = findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.onBoardingFragment) {
                    findNavController().navigate(R.id.action_onBoardingFragment_to_dashboardFragment, Bundle().apply { putBoolean("FROM_SPLASH", true) })
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun navigateToInterest() {
        try {
            if (isVisible) {
                val currentDest = findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.onBoardingFragment) {
                    findNavController().navigate(R.id.action_onBoardingFragment_to_interestFragment, Bundle().apply { putBoolean("FROM_SPLASH", true) })
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun navigateToPremium() {
        try {
            if (isVisible) {
                val currentDest = findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.onBoardingFragment) {
                    findNavController().navigate(R.id.action_onBoardingFragment_to_premiumFragment, Bundle().apply { putBoolean("FROM_SPLASH", true) })
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
