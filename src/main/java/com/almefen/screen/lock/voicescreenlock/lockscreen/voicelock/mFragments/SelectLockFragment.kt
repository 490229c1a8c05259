/*
 * Shows the screen for choosing a lock type (voice, PIN, pattern or time), fills ad slots chosen
 * from stored preference values, and routes ad callbacks back into navigation. onAttach stores the
 * context and activity, and onViewCreated then reads preferences to decide which ad loader fills
 * which container and wires every button to a SelectLockClickListener with a numeric code.
 * Pressing back requests an interstitial and records "mBackPress" in pendingAdKey. The ad
 * callbacks post BooleanEvents to the activity-scoped ViewModel, and the observers registered in
 * onViewCreated hand those events to SelectLockObserver.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import ads.InterstitialState
import ads.RewardedState
import androidx.navigation.fragment.NavHostFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import listeners.ConfirmListener

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdUnitIdCallback
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager

import app.clicks.SelectLockClickListener
import app.clicks.SelectLockObserver
import databinding.SelectLockBinding
import app.prefs.AppPreferences
import util.AppUtils.logEvent as logAnalyticsEvent

import base.BaseFragment
import base.BooleanEvent

import viewmodel.OnBoardingViewModel

class SelectLockFragment : BaseFragment(), ConfirmListener,
    AdCompletionListener,
    AdUnitIdCallback
{

    // Set in onCreateView and cleared in onDestroyView, so every `?.` access below does nothing
    // once the view is gone instead of touching a stale view tree.
    var binding: SelectLockBinding? = null

    // Both are assigned in onAttach, so reading them before the fragment is attached throws
    // UninitializedPropertyAccessException.
    lateinit var mContext: Context
    lateinit var mActivity: Activity

    // Assigned only in onViewCreated, and loadInterstitialAd reads it, so a back press or ad
    // request must come after the view exists.
    lateinit var prefHelper: AppPreferences
    // activityViewModels scopes this to the host activity, so the dismiss and reward events are
    // shared with other fragments of that activity.
    val viewModel: OnBoardingViewModel by activityViewModels()


    // Records which action asked for the interstitial so the dismiss handling can tell a back
    // press ("mBackPress") from a lock selection.
    var pendingAdKey: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the fragment is ever hosted by a context that is not an
        // Activity.
        mActivity = context as Activity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return SelectLockBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logAnalyticsEvent(mActivity, "set_lock")
        prefHelper = AppPreferences.getPrefInstance(mContext)

        /* region --> ads in small and large native, collapsing banner*/
        /* Center Ad */
        val centerNativeView = if (prefHelper.preferences.getBoolean("getSetLockCenterNativeLarge", false)) {
            binding?.largeNativeCenter
        } else {
            binding?.smallNativeCenter
        }
        // Integer code for the centre slot: 1 is native, 2 a normal banner, 3 a collapsing banner,
        // 4 a rectangle with its loading view, and any other value, including the default 0, shows
        // nothing. For example, a stored 3 builds a BannerAdLoader on bannerFrameCenter with key
        // "SET_LOCK_CENTER_COLLAPSING". The loader is not stored; constructing it is the whole
        // step.
        when (prefHelper.preferences.getInt("getSetLockCenterAdType", 0)) {
            1 -> {
                NativeAdManager(
                    mActivity,
                    centerNativeView, "SET_LOCK_CENTER", null
                )
            }
            2 -> {
                BannerAdLoader(
                    mActivity, binding?.bannerFrameCenter,
                    "SET_LOCK_CENTER_NORMAL", null
                )
            }
            3 -> {
                BannerAdLoader(
                    mActivity, binding?.bannerFrameCenter,
                    "SET_LOCK_CENTER_COLLAPSING", null
                )
            }
            4 -> {
                RectangleAdLoader(
                    mActivity, binding?.rectangleBannerFrameCenter,
                    "SET_LOCK_CENTER_RECTANGLE",
                    binding?.bannerLoadingCenter
                )
            }
        }

        // Top-screen placement: native top or normal/collapsing banner top
        if (prefHelper.preferences.getBoolean("getSetLockTopAds", false)) {
            // Decide which native container to pass
            val topNativeContainer = if (prefHelper.preferences.getBoolean("getSetLockNativeLarge", false)) {
                binding?.largeNativeTop
            } else {
                binding?.smallNativeTop
            }

            // Same code mapping as the centre slot but read from getSetLockAdType, with the top
            // containers; getSetLockNativeLarge picks the large or small native view.
            when (prefHelper.preferences.getInt("getSetLockAdType", 0)) {
                1 -> {
                    NativeAdManager(
                        mActivity,
                        topNativeContainer, "SET_LOCK", null
                    )
                }

                2 -> {
                    BannerAdLoader(
                        mActivity, binding?.bannerFrameTop,
                        "SET_LOCK_NORMAL", null
                    )
                }
                3 -> {
                    BannerAdLoader(
                        mActivity, binding?.bannerFrameTop,
                        "SET_LOCK_COLLAPSING", null
                    )
                }

                4 -> {
                    RectangleAdLoader(
                        mActivity, binding?.rectangleBannerFrameTop,
                        "SET_LOCK_RECTANGLE",
                        binding?.bannerLoadingTop
                    )
                }
            }
        } else {
            // Bottom placement when top ads are off
            val topNativeContainer = if (prefHelper.preferences.getBoolean("getSetLockNativeLarge", false)) {
                binding?.largeNative
            } else {
                binding?.smallNative
            }

            // Uses the same keys as the top branch, so only the container (and rectangleLoading as
            // the loading view) shows where the ad lands.
            when (prefHelper.preferences.getInt("getSetLockAdType", 0)) {
                1 -> {
                    NativeAdManager(
                        mActivity,
                        topNativeContainer, "SET_LOCK", null
                    )
                }

                2 -> {
                    BannerAdLoader(
                        mActivity, binding?.bannerFrame,
                        "SET_LOCK_NORMAL", null
                    )
                }
                3 -> {
                    BannerAdLoader(
                        mActivity, binding?.bannerFrame,
                        "SET_LOCK_COLLAPSING", null
                    )
                }

                4 -> {
                    RectangleAdLoader(
                        mActivity, binding?.rectangleBannerFrame,
                        "SET_LOCK_RECTANGLE",
                        binding?.rectangleLoading
                    )
                }


            }
        }
        /* endregion */

        // region back and information click listeners
        binding?.buttonBack?.setOnClickListener(SelectLockClickListener(this, 0))
        binding?.buttonHelp?.setOnClickListener { }
        // endregion

        // region show indicator or not
        if (prefHelper.preferences.getBoolean("getSetLockVoiceLockRewarded", false)) {
            // The stored getSetLockVoiceLockRewarded flag decides whether the voice-lock indicator
            // is visible.
            binding?.imgVoiceLocked?.visibility = View.VISIBLE
        } else {
            binding?.imgVoiceLocked?.visibility = View.GONE
        }
        // endregion

        // region lock click listeners
        binding?.buttonVoiceLock?.setOnClickListener(SelectLockClickListener(this, 1))
        // Codes follow the voice button's 1: PIN 2, pattern 3, time 4, while the back button uses
        // 0.
        binding?.buttonPinLock?.setOnClickListener(SelectLockClickListener(this, 2))
        binding?.buttonPatternLock?.setOnClickListener(SelectLockClickListener(this, 3))
        binding?.buttonTimeLock?.setOnClickListener(SelectLockClickListener(this, 4))
        // endregion

        // region back press handling
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Replaces the default back behaviour; the callback is tied to viewLifecycleOwner, so
            // it is removed when the view is destroyed.
            loadInterstitialAd("mBackPress")
        }
        // endregion

        // region ViewModel observers
        viewModel.dismissEvent.observe(viewLifecycleOwner) { SelectLockObserver(this, 0)(it) }

        // Reward values arrive through EventObserver and are wrapped again in a BooleanEvent for
        // observer code 1, while dismiss events go straight to observer code 0.
        viewModel.rewardEvent.observe(viewLifecycleOwner, EventObserver { SelectLockObserver(this, 1)(BooleanEvent(it)) })
        // endregion
    }

    // Sets the interstitial counter to 1 and stamps the close time with elapsedRealtime, which
    // keeps counting through wall-clock changes. The shared reward flag then decides between
    // posting a reward event and showing a toast.
    override fun onAdUnitIdReady(backgroundKey: String) {
        InterstitialState.adCounter = 1
        InterstitialState.lastClosedAt = SystemClock.elapsedRealtime()
        if (RewardedState.rewardEarned) {
            // Cleared before posting, so a repeated callback for the same reward cannot post a
            // second event.
            RewardedState.rewardEarned = false             // consume it
            viewModel.rewardEvent.setOrPostValue(BooleanEvent(true))
        } else {
            // reward not earned
            Toast.makeText(mActivity, mActivity.getString(R.string.watch_full_ad_to_unlock), Toast.LENGTH_SHORT).show()
        }


    }
    override fun onAdDismissed() {
        // Read by the dismissEvent observer registered in onViewCreated.
        viewModel.dismissEvent.setOrPostValue(BooleanEvent(true))
    }

    override fun onAdUnavailable() { }


    fun navigateToVoiceLock() {
        try {
            // Skipped when the fragment is not visible, for example after the user has already
            // left.
            if (isVisible) {
                // Get NavController associated with this fragment
                val navController = NavHostFragment.findNavController(this)

                // Only navigate while this fragment is still the current destination
                if (navController.currentDestination?.id == R.id.selectLockFragment) {
                    // The destination check stops a second tap from navigating twice; navigate
                    // throws IllegalArgumentException when the action does not exist from the
                    // current destination, and the catch below prints that instead of crashing.
                    navController.navigate(R.id.action_selectLockFragment_to_voiceLockFragment, null)
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun loadInterstitialAd(adKey: String) {
        pendingAdKey = adKey
        // Stores the key before the request, so it is set by the time any callback from this
        // listener arrives.
        InterstitialAdManager.showAdWithChecks(prefHelper.getWholeAppInterstitial(), viewModel, mActivity, this, "", "")

    }


    // Interstitial dismissed
    private fun handleDismiss() {

        // A back-press request ends by popping this fragment; every other key goes on to the voice
        // lock screen.
        if (pendingAdKey == "mBackPress") {
            NavHostFragment.findNavController(this).popBackStack()
            return
        }
        navigateToVoiceLock()

    }

    // Reward granted, unlock the voice lock indicator
    private fun handleRewardGranted() {
        // Hides the same indicator that onViewCreated shows when the reward preference is set.
        binding?.imgVoiceLocked?.visibility = View.GONE
    }

    override fun openOverlayPermissionSettings() {
        // The "package:" URI opens the overlay permission page for this app instead of the general
        // list.
        val myAppUri = Uri.parse("package:${mActivity.packageName}")
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, myAppUri)

        // open the overlay permission screen
        overlayPermissionLauncher.launch(intent)
    }

    // Registered in a property initializer so registration happens while the fragment is created,
    // as the Activity Result API requires; the result is not used.
    val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }



    companion object {
        const val REQUEST_NONE = 0

    }
}
