/*
 * Lets the user set or change a pattern lock drawn on a MaterialLockView and stores it in shared
 * preferences. When the view is created, a non-empty stored "getPatternPassword" puts the screen
 * into verify mode through patternInputPending; otherwise the user starts by drawing a new
 * pattern. onDoneClicked writes the pattern and the lock flag, then requests an interstitial.
 * onAdDismissed posts navigationEvent on the shared OnBoardingViewModel, and its observer
 * navigates home. clearPatternInput resets the drawn cells and the pattern state after each
 * completed attempt.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.prefs.PreferenceWriter
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding.FragmentPatternBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mUtils.mExtra.MaterialLockView

import app.clicks.PatternLockListener
import base.BaseFragment
import base.BooleanEvent

import listeners.AdDismissListener

import util.AppUtils.logEvent as logScreen
import app.prefs.AppPreferences

import viewmodel.OnBoardingViewModel

class PatternFragment : BaseFragment(), AdCompletionListener, AdDismissListener {

    /**
     * Non-null only between onCreateView and onDestroyView; callers must use safe calls.
     */
    private var _binding: FragmentPatternBinding? = null
    val binding get() = _binding
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    /**
     * True while the stored pattern must be matched before a new one is accepted.
     */
    var patternInputPending = false
    lateinit var prefHelper: AppPreferences
    /**
     * Filled only after the old pattern matches; empty means the listener follows the first-time
     * setup branch.
     */
    @JvmField var oldPassword: String = ""
    /**
     * Holds the first drawn pattern for comparison with the next one; empty means none is held.
     */
    @JvmField var newPattern: String = ""
    private val viewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Records the destination passed to showInterstitialThen before the ad request.
     */
    var nextDestination: String = ""


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPatternBinding.inflate(inflater, container, false)
        // Safe to force here because _binding was just assigned.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreen(mActivity, "pattern")

        // The premium button is hidden on this screen; premium is reached only through
        // patternPremiumEvent.
        binding?.buttonPremium?.visibility = View.INVISIBLE

        prefHelper = AppPreferences.getPrefInstance(mContext)

        val activeNativeView = if ((prefHelper.target as SharedPreferences).getBoolean(
                "getPatternNativeLarge", false
            )
        ) {
            binding?.largeNative
        } else {
            binding?.smallNative
        }

        // Types 1 to 3 match the other onboarding screens; type 4 adds a rectangle banner that
        // also gets a loading view, and any other value builds no ad object.
        when ((prefHelper.target as SharedPreferences).getInt("getPatternAdType", 0)) {
            1 -> {
                NativeAdManager(
                    mActivity, activeNativeView, "PATTERN", null
                )
            }

            3 -> {
                BannerAdLoader(
                    mActivity, binding?.bannerFrame, "PATTERN_COLLAPSING", null
                )
            }

            2 -> {
                BannerAdLoader(
                    mActivity, binding?.bannerFrame, "PATTERN_NORMAL", null
                )
            }

            4 -> {
                RectangleAdLoader(
                    mActivity, binding?.rectangleBannerFrame, "PATTERN_RECTANGLE", binding?.rectangleLoading
                )
            }
        }

        // Read once per view creation; the verify step compares against this captured value, not a
        // fresh read.
        val getPassword = (prefHelper.target as SharedPreferences).getString("getPatternPassword", "")
        if (getPassword != "") {
            binding?.txtEnterPattern?.text = getString(R.string.enter_your_old_pattern)
            patternInputPending = true
        }

        // Delegates to the activity-level listener; if showCommonInterListener returns null, the
        // tap does nothing.
        binding?.buttonBack?.setOnClickListener {
            showCommonInterListener()?.finishActivity()
        }

        binding?.materialLockView?.apply {
            setOnPatternListener(object : MaterialLockView.PatternListener {

                override fun onPatternChange(pattern: MutableList<MaterialLockView.Cell>?) {
                }

                override fun onPatternComplete(
                    pattern: MutableList<MaterialLockView.Cell>?, passwordText: String?
                ) {
                    // A pattern passed as "123" has length 3 and is rejected with a toast, while
                    // "1234" goes on; null and empty input are rejected the same way.
                    if (passwordText.isNullOrEmpty() || passwordText.length < 4) {
                        Toast.makeText(
                            mContext, "Pattern too short. Try again.", Toast.LENGTH_SHORT
                        ).show()
                        clearPatternInput()
                        return
                    }

                    // Verify mode: a match stores it in oldPassword and switches the prompt to a
                    // new pattern, and a mismatch only clears the input.
                    if (patternInputPending) {
                        // Verify old pattern
                        if (passwordText != getPassword) {
                            Toast.makeText(
                                mContext, getString(R.string.wrong_pattern), Toast.LENGTH_SHORT
                            ).show()
                            clearPatternInput()
                        } else {
                            oldPassword = passwordText
                            binding?.txtEnterPattern?.text = getString(R.string.enter_new_pattern)
                            patternInputPending = false
                            clearPatternInput()
                        }
                    } else {
                        // First input or new input
                        if (oldPassword == "") {
                            // Setting Pattern
                            if (newPattern == "") {
                                // Step 1: Save first pattern input
                                newPattern = passwordText
                                binding?.txtEnterPattern?.text =
                                    getString(R.string.enter_pattern_again)
                                clearPatternInput()
                            } else {
                                // Step 2: Confirm input
                                if (passwordText != newPattern) {
                                    Toast.makeText(
                                        mContext, getString(R.string.wrong_pattern), Toast.LENGTH_SHORT
                                    ).show()
                                    binding?.txtEnterPattern?.text =
                                        getString(R.string.enter_new_pattern)
                                    // Dropping newPattern on a mismatch sends the user back to
                                    // drawing the first pattern.
                                    newPattern = ""
                                } else {
                                   onDoneClicked()
                                }
                                // Clears the drawn cells and pattern state whichever way the
                                // comparison went.
                                clearPatternInput()
                            }
                        } else {
                            // Changing Pattern
                            if (newPattern == "") {
                                // Save first input
                                newPattern = passwordText
                                // Same flow as the setup branch; oldPassword only chose which
                                // branch runs.
                                binding?.txtEnterPattern?.text =
                                    getString(R.string.enter_pattern_again)
                                clearPatternInput()
                            } else {
                                // Step 2: Confirm input
                                if (passwordText != newPattern) {
                                    Toast.makeText(
                                        mContext, getString(R.string.wrong_pattern), Toast.LENGTH_SHORT
                                    ).show()
                                    binding?.txtEnterPattern?.text =
                                        getString(R.string.enter_new_pattern)
                                    newPattern = ""
                                } else {
                                    onDoneClicked()
                                }
                                // Runs after both a match and a mismatch, as in the setup branch.
                                clearPatternInput()
                            }
                        }
                    }
                }

                override fun onCleared() {
                    // Ensures the toast is shown on the main thread even if the view calls back
                    // from another thread.
                    mActivity.runOnUiThread {
                        Toast.makeText(mContext, "Pattern cleared.", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }

        // The view keeps a single pattern listener, so pattern events go to PatternLockListener,
        // built with this fragment.
        binding?.materialLockView?.setOnPatternListener(PatternLockListener(this))

        // Fired once an interstitial is dismissed; navigates to homeFragment only for a true
        // value.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                findNavController().navigate(R.id.homeFragment)
            }
        })
        viewModel.patternPremiumEvent.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                PremiumDialogFragment.newInstance(this).show(childFragmentManager, "premium_dialog")
            }

        })

        // Back goes to homeFragment instead of popping the stack; the callback lives only as long
        // as the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.homeFragment)
                }
            })
    }

    /**
     * Resets newPattern and patternInputPending along with the drawn cells, so any pattern held
     * for confirmation is discarded.
     */
    override fun clearPatternInput() {
        newPattern = ""
        binding?.materialLockView?.clearPattern()
        patternInputPending = false
    }

    override fun onAdUnavailable() {
    }

    override fun onDoneClicked() {
        // Writes newPattern as it is held; an empty newPattern stores an empty string, which the
        // next onViewCreated reads as no pattern set.
        PreferenceWriter.putString(
            prefHelper.target as SharedPreferences, "getPatternPassword", newPattern
        )
        PreferenceWriter.putBoolean(
            prefHelper.target as SharedPreferences, "getPatternLock", true
        )
        Toast.makeText(
            mContext, getString(R.string.pattern_set), Toast.LENGTH_SHORT
        ).show()
        // The ad request comes after both preference writes, so the pattern is saved even if no ad
        // is shown.
        showInterstitialThen("startDashboard")
    }

    /**
     * Stores the destination first, then asks InterstitialAdManager for an ad gated by the
     * whole-app interstitial setting, with this fragment as the completion listener.
     */
    fun showInterstitialThen(destinationId: String) {
        nextDestination = destinationId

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
        // Posting through the view model leaves navigation to the observer bound to the view's
        // lifecycle.
        viewModel.navigationEvent.setOrPostValue(BooleanEvent(true))
    }

    override fun onPremiumRequested() {
        // The observer on patternPremiumEvent opens PremiumDialogFragment in the child fragment
        // manager.
        viewModel.patternPremiumEvent.setOrPostValue(BooleanEvent(true))
    }

}
