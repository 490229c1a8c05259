/*
 * Builds the customization screen: it inflates the layout, loads at most one ad chosen by a stored
 * integer preference, and hands clicks on its buttons and switch to CustomizationClickListener
 * with a numeric code for each. The hide-time-and-date switch is drawn from the stored preference
 * through showSelected and showUnselected. An interstitial is requested through
 * showInterstitialAd. Its dismissal comes back through onAdDismissed and goes onto the
 * activity-scoped view model event, which the view observes and passes to DispatchLambda. The
 * binding exists only between onCreateView and onDestroyView, and prefHelper only after
 * onViewCreated.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController


import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager

import base.BaseFragment
import base.BooleanEvent

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import util.AppUtils.logEvent as logScreenEvent

import app.prefs.AppPreferences
import app.theme.binding.FragmentCustomizationBinding
import app.clicks.CustomizationClickListener

import viewmodel.OnBoardingViewModel
import dispatch.DispatchLambda

class CustomizationFragment : BaseFragment(), AdCompletionListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and does
     * nothing while the view is gone.
     */
    private var binding: FragmentCustomizationBinding? = null
    private lateinit var mContext: Context
    /**
     * Set in onAttach; the cast there throws ClassCastException if the host context is not an
     * Activity.
     */
    private lateinit var mActivity: Activity
    lateinit var prefHelper: AppPreferences
    /**
     * Starts empty and is overwritten on each showInterstitialAd call.
     */
    var placement: String = ""

    /**
     * Scoped to the host activity, so this fragment shares one instance with every other fragment
     * that asks for it there.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // view.
        val rootView = inflater.inflate(R.layout.fragment_customization, container, false)
        binding = FragmentCustomizationBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenEvent(mActivity, "customization")

        prefHelper = AppPreferences.getPrefInstance(mContext)

        // The boolean preference picks the native ad container, and it defaults to false, so the
        // small frame is used unless set.
        val nativeFrame =
            if (prefHelper.sharedPreferences.getBoolean(
                    "getCustomizationNativeLarge",
                    false
                )
            ) {
                binding?.largeNative
            } else {
                binding?.smallNative
            }

        // Ad format configured for this screen
        when (prefHelper.sharedPreferences.getInt(
            "getCustomizationAdType",
            DEFAULT_AD_TYPE
        )) {
            // The default 0, or any value outside 1 to 4, loads no ad. For example, a stored 3
            // loads a collapsing banner into bannerFrame. Loaders are created and not kept in any
            // field.
            1 -> {
                NativeAdManager(
                    mActivity,
                    nativeFrame,
                    "CUSTOMIZATION",
                    null
                )
            }

            2 -> {
                BannerAdLoader(
                    mActivity,
                    binding?.bannerFrame, "CUSTOMIZATION_NORMAL",
                    null
                )
            }

            3 -> {
                BannerAdLoader(
                    mActivity,
                    binding?.bannerFrame, "CUSTOMIZATION_COLLAPSING",
                    null
                )
            }

            // Only this format gets a loading view; the other loaders receive null.
            4 -> {
                RectangleAdLoader(
                    mActivity,
                    binding?.rectangleBannerFrame, "CUSTOMIZATION_RECTANGLE",
                    binding?.rectangleLoading
                )
            }
        }

        // INVISIBLE hides the button but keeps its layout space, unlike GONE.
        binding?.buttonPremium?.visibility = View.INVISIBLE

        binding?.buttonBack?.setOnClickListener(CustomizationClickListener(this, 0))
        binding?.buttonPreview?.setOnClickListener(CustomizationClickListener(this, 1))

        binding?.buttonLockScreenWallpaper?.setOnClickListener(
            CustomizationClickListener(
                this,
                2
            )
        )

        // Returning true on ACTION_MOVE consumes drags so the switch cannot be slid, while taps
        // still reach the click listener set below.
        binding?.switchHideTimeAndDate?.setOnTouchListener { _, event ->
            event.actionMasked == android.view.MotionEvent.ACTION_MOVE
        }

        // Only the look is set from the stored value here; no preference is written.
        if (prefHelper.hideTimeAndDate) {
            showSelected()
        } else {
            showUnselected()
        }

        binding?.switchHideTimeAndDate?.setOnClickListener(
            CustomizationClickListener(
                this, 3
            )
        )

        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again on
        // the next onViewCreated.
        viewModel.adDismissedEvent.observe(viewLifecycleOwner) {
            DispatchLambda(this, 5).invoke(it)
        }

        // Replaces the default back behaviour with a navigation to the lock screen control
        // destination while this view's lifecycle is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.action_customizationFragment_to_lockScreenControlFragment_02)
                }
            }
        )
    }

    /**
     * Reads prefHelper, so it must run after onViewCreated; an earlier call throws
     * UninitializedPropertyAccessException.
     */
    fun showInterstitialAd(
        adstatus: String
    ) {
        placement = adstatus

        InterstitialAdManager.showAdWithChecks(
            prefHelper.wholeAppInterstitial,
            viewModel,
            mActivity,
            this,
            "",
            ""
        )
    }

    /**
     * Nothing happens when no ad can be shown.
     */
    override fun onAdUnavailable() {
    }

    override fun onAdDismissed() {
        // Assigning value reaches the observer registered in onViewCreated if this fragment's view
        // is active.
        viewModel.adDismissedEvent.value = BooleanEvent(true)
    }

    /**
     * Only changes views, and does nothing if called after onDestroyView; showUnselected sets the
     * same four views to their off state.
     */
    fun showSelected() {
        binding?.txtHideDes?.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )
        binding?.switchHideTimeAndDate?.isChecked = true
        binding?.buttonHideTimeAndDate?.setBackgroundResource(R.drawable.bg_main_items_selected)
        binding?.iconVoice1?.setImageResource(R.drawable.icon_time_new)
    }

    fun showUnselected() {
        binding?.txtHideDes?.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.unSelectedTextColor
            )
        )
        binding?.switchHideTimeAndDate?.isChecked = false
        binding?.buttonHideTimeAndDate?.setBackgroundResource(R.drawable.bg_main_items)
        binding?.iconVoice1?.setImageResource(R.drawable.icon_time_new_off)
    }

    companion object {
        /**
         * Matches no branch of the ad-type when, so no ad loads without a stored type.
         */
        const val DEFAULT_AD_TYPE = 0
    }
}
