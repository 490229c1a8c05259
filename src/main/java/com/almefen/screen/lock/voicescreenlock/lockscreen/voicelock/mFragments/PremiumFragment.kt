/*
 * Runs the premium offer screen, where watching an ad unlocks every button style and background.
 * The Continue button hands this fragment to AdsManager.showManuallyInt as the callback. When
 * onAdUnitIdReady finds a reward earned, it adds all theme keys and posts a true event to the
 * activity-scoped OnBoardingViewModel. The observer set up in onViewCreated consumes that event
 * and leaves the screen. Where it goes depends on fromSplash, which comes from the FROM_SPLASH
 * argument: a splash arrival goes to the dashboard, any other arrival navigates up.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import ads.InterstitialState
import ads.RewardedState
import util.AppUtils.logEvent as logAnalyticsEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import callbacks.BackPressCallback
import base.BaseFragment
import base.BooleanEvent
import listeners.PremiumListener

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding.FragmentPremiumBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdUnitIdCallback
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdsManager

import app.prefs.AppPreferences
import app.ui.ThemeResources
import viewmodel.OnBoardingViewModel

class PremiumFragment : BaseFragment(), AdUnitIdCallback, PremiumListener {
    /**
     * Nullable because it exists only between onCreateView and onDestroyView; every use after
     * inflation goes through safe calls.
     */
    private var binding: FragmentPremiumBinding? = null
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    val viewModel by activityViewModels<OnBoardingViewModel>()
    private lateinit var prefHelper: AppPreferences
    /**
     * Defaults to false and is set from the arguments in onViewCreated, before the analytics event
     * and the ad-complete observer read it.
     */
    private var fromSplash = false
    private val itemList = ArrayList<String>()

    companion object {
        const val REQUEST_NONE = 0
    }

    /**
     * Delegates to navigateAfterAd, so it gets the same visibility and destination guards.
     */
    fun showPremium() = navigateAfterAd()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }


    /**
     * Runs when the ad flow reports back. Items unlock only if RewardedState.rewardEarned is set, and the flag is
     * cleared at once, so a later callback without it being set again shows the toast instead.
     */
    override fun onAdUnitIdReady(backgroundKey: String) {


        // Records the close time with elapsedRealtime, a monotonic clock, so changes to the wall
        // clock do not affect it.
        InterstitialState.adCounter = 1
        InterstitialState.lastClosedAt = SystemClock.elapsedRealtime()

        if (RewardedState.rewardEarned) {
            RewardedState.rewardEarned = false
            // Each loop adds only names that are not already present, so repeated rewards leave
            // the key lists free of duplicates.
            for (item in ThemeResources.getButtonStyles()) {
                if (!ThemeResources.buttonStyleKeys.contains(item.name)) {
                    ThemeResources.buttonStyleKeys.add(item.name)
                }
            }
            for (item in ThemeResources.getBackgroundKeys()) {
                if (!ThemeResources.backgroundKeys.contains(item.name)) {
                    ThemeResources.backgroundKeys.add(item.name)
                }
            }
            // Posting this event is what moves the user off the screen; the observer registered in
            // onViewCreated does the navigation.
            viewModel.isAdComplete.value = BooleanEvent(true)
        } else {
            Toast.makeText(
                mActivity,
                mActivity.getString(R.string.watch_full_ad_to_unlock),
                Toast.LENGTH_SHORT
            ).show()
        }

    }


    fun navigateAfterAd() {
        try {
            // Navigation happens only while the fragment is visible and premiumFragment is still
            // the current destination, so a second trigger after leaving does nothing.
            if (isVisible) {
                val navCon = findNavController()
                val destId = navCon.currentDestination
                if (destId != null && destId.id == R.id.premiumFragment) {
                    if (fromSplash) {
                        navCon.navigate(R.id.action_premiumFragment_to_dashboardFragment)
                    } else {
                        navCon.navigateUp()
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // A navigate call that the graph rejects throws IllegalArgumentException; it is
            // printed and the user stays on this screen.
            e.printStackTrace()
        }
    }

    @SuppressLint("InflateParams", "ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPremiumBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val fullText = mContext.getText(R.string.exclusively_free_for_now_by_just_watching_ad)
            val targetWord = mContext.getText(R.string.freeTxt).toString()
            // Takes the start of the first occurrence of the word. Example: in "Try FREE now" with
            // the word "FREE", start is 4 and end is 8, and the red background covers 3 to 9, one
            // character of padding on each side.
            val start = fullText.indexOf(targetWord)
            val end = start + targetWord.length

            val spannableString = SpannableString(fullText)

            // Change foreground color
            spannableString.setSpan(
                ForegroundColorSpan(Color.WHITE),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            // Change background color
            spannableString.setSpan(
                BackgroundColorSpan(Color.RED),
                start - 1,
                end + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            binding?.textBottom?.text = spannableString
        } catch (e: Exception) {
            // If the word is missing, start is -1, or if the padded range runs past the text,
            // setSpan throws; the text is then left as the layout had it.
            e.printStackTrace()
        }

        prefHelper =
            AppPreferences.getPrefInstance(mContext)
        // The flag decides which watch-ad control this code makes visible: the icon when it is
        // true, otherwise the text label.
        if (prefHelper.preferences.getBoolean("getShowPremiumWatchAdIcon", false)) binding?.iconWatchAdd?.visibility =
            View.VISIBLE
        else binding?.txtWatchAdd?.visibility = View.VISIBLE


        ThemeResources.getButtonStyles()
        arguments?.let {
            fromSplash = it.getBoolean("FROM_SPLASH", false)
        }

        // Splash arrivals are logged separately for first-time and returning users; every other
        // arrival is logged as "premium".
        if (fromSplash) {
            if (prefHelper.getUserFirstTime()) {
                logAnalyticsEvent(mActivity, "Sp_premium_first")
            } else {
                logAnalyticsEvent(mActivity, "Sp_premium_Second")
            }
        } else {
            logAnalyticsEvent(mActivity, "premium")
        }

        // The activity is cast to AppCompatActivity for the ad call, and this fragment is passed
        // as the callback.
        binding?.buttonContinue?.setOnClickListener {
            AdsManager.showManuallyInt(
                activity as AppCompatActivity, callBack = this
            )
        }
        binding?.buttonCancel?.setOnClickListener { navigateAfterAd() }

        // Calls AdsManager.getInt three seconds after the view is created, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            AdsManager.getInt()

        }, 3000)

        viewModel.isAdComplete.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { isComplete ->
                if (isComplete) {
                    // A user coming from splash goes on to the dashboard; the permission step is
                    // behind them already.
                    if (fromSplash) {
                        if (prefHelper.getUserFirstTime()) {
                            findNavController().navigate(R.id.action_premiumFragment_to_dashboardFragment)
                        } else {
                            findNavController().navigate(R.id.action_premiumFragment_to_dashboardFragment)
                        }
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        })

        // Ties the back handler to the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true))

    }
}
