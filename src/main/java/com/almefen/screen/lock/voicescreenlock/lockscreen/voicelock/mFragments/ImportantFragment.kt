/*
 * Shows the chosen voice password on an onboarding screen and, once the user confirms, saves it
 * and turns on voice and screen lock. The password arrives as the "PASSWORD" argument and is kept
 * in password. It is written to shared preferences only when it is non-empty. After saving, an
 * interstitial is requested with this fragment as listener. onAdDismissed posts to the shared
 * OnBoardingViewModel, and the observer registered in onViewCreated hands that event to
 * ImportantFragmentObserver; premium requests take the same view-model route before the dialog
 * opens.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.prefs.PreferenceWriter
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding.FragmentImportantBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager

import base.BaseFragment
import base.BooleanEvent

import app.clicks.ImportantClickListener
import app.clicks.ImportantFragmentObserver
import listeners.AdDismissListener
import listeners.ConfirmListener

import util.AppUtils.logEvent as logScreen
import app.prefs.AppPreferences

import viewmodel.OnBoardingViewModel

class ImportantFragment : BaseFragment(), AdCompletionListener, AdDismissListener, ConfirmListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is null outside the view's
     * lifetime and every later access uses a safe call.
     */
    private var _binding: FragmentImportantBinding? = null
    private val binding get() = _binding
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    lateinit var prefHelper: AppPreferences
    @JvmField var password: String = ""
    /**
     * Names the action waiting on the interstitial; proceedAfterAd acts only on "buttonDone" and
     * then resets it to empty so it does not repeat.
     */
    var pendingAction: String = ""
    /**
     * Scoped to the host activity, so these events are shared with other fragments of the same
     * activity.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    //Overlay Permission
    private val overlayPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImportantBinding.inflate(inflater, container, false)
        // The !! holds because _binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreen(mActivity, "important")
        prefHelper = AppPreferences.getPrefInstance(mContext)
        binding?.buttonBack?.visibility = View.INVISIBLE

        // Without this argument password stays empty, and the Done handlers then save nothing and
        // show no ad.
        arguments?.getString("PASSWORD")?.let {
            password = it
        }

        // The "getImportantNativeLarge" flag picks the native container; its default of false
        // selects smallNative.
        var activeNativeView =
            if ((prefHelper.target as SharedPreferences).getBoolean("getImportantNativeLarge", false)) {
                binding?.largeNative
            } else {
                binding?.smallNative
            }

        // Type 1 builds a native ad manager, 2 a normal banner and 3 a collapsing banner; the
        // default 0, or any other value, builds no ad object.
        when ((prefHelper.target as SharedPreferences).getInt("getImportantAdType", 0)) {
            1 -> {
                NativeAdManager(
                    mActivity, activeNativeView, "IMPORTANT", null
                )
            }

            2 -> {
                BannerAdLoader(
                    mActivity, binding?.bannerFrame, "IMPORTANT_NORMAL", null
                )
            }

            3 -> {
                BannerAdLoader(
                    mActivity, binding?.bannerFrame, "IMPORTANT_COLLAPSING", null
                )
            }
        }

        // Appends the password directly after the localized label, with no separator added here.
        binding?.txtTwo?.text = "${mContext.getString(R.string.your_password_is)}$password"

        binding?.buttonPremium?.setOnClickListener {
            PremiumDialogFragment.newInstance(this).show(childFragmentManager, "premium_dialog")
        }

        binding?.buttonDone?.setOnClickListener {
            if (password != "") {
                PreferenceWriter.putString(
                    prefHelper.target as SharedPreferences, "getVoiceLockPassword", password
                )
                prefHelper.setVoiceLock(true)
                prefHelper.setScreenLock(true)

                pendingAction = "buttonDone"

                // 🔹 Show interstitial if enabled
                InterstitialAdManager.showAdWithChecks(
                    prefHelper.getWholeAppInterstitial(),
                    viewModel,
                    mActivity,
                    this,
                    "",
                    ""
                )
            }
        }

        // A View holds only one click listener, so Done taps go to ImportantClickListener, built
        // with this fragment and 1.
        binding?.buttonDone?.setOnClickListener(ImportantClickListener(this, 1))

        // Tied to viewLifecycleOwner so the observer is dropped in onDestroyView; the Boolean is
        // wrapped again in a BooleanEvent for ImportantFragmentObserver.
        viewModel.adDismissedEvent.observe(viewLifecycleOwner, EventObserver {
            ImportantFragmentObserver(this, 0)(BooleanEvent(it))
        })
        viewModel.goPremiumEvent.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                PremiumDialogFragment.newInstance(this).show(childFragmentManager, "premium_dialog")
            }

        })


        // Registered with viewLifecycleOwner, so back always leads to homeFragment while this view
        // exists, and the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.homeFragment)
                }
            })
    }

    override fun onAdDismissed() {
        // Posting through the view model lets the observer react on the main thread, whichever
        // thread the ad callback runs on.
        viewModel.adDismissedEvent.setOrPostValue(BooleanEvent(true))
    }

    override fun onAdUnavailable() {

    }

    /**
     * Saves the password, then both lock flags, then sets pendingAction before the ad request, so
     * the action is recorded before any dismissal can fire; an empty password skips all of it.
     */
    override fun onDoneClicked() {
        if (password != "") {
            PreferenceWriter.putString(
                prefHelper.target as SharedPreferences, "getVoiceLockPassword", password
            )
            prefHelper.setVoiceLock(true)
            prefHelper.setScreenLock(true)

            pendingAction = "buttonDone"

            // 🔹 Show interstitial if enabled
            InterstitialAdManager.showAdWithChecks(
                prefHelper.getWholeAppInterstitial(),
                viewModel,
                mActivity,
                this,
                "",
                ""
            )
        }
    }

    override fun onPremiumRequested() {
        // Routed through goPremiumEvent; the observer in onViewCreated shows the premium dialog.
        viewModel.goPremiumEvent.setOrPostValue(BooleanEvent(true))
    }

    override fun clearPatternInput() {

    }

    private fun proceedAfterAd() {
        when (pendingAction) {
            "buttonDone" -> {
                showCommonInterListener()?.requestOverlayPermission()
                pendingAction = ""
            }
        }
    }

    /**
     * Opens the system overlay-permission screen for this app's own package, using the launcher
     * registered when the fragment was built.
     */
    override fun requestOverlayPermission() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${mActivity.packageName}")
        )
        overlayPermissionLauncher.launch(intent)
    }

    companion object {
        const val requestCode = 0
    }
}
