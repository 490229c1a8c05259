/*
 * Shows a preview of the lock screen, with the selected background, a live clock and a date,
 * unless the user chose to hide time and date. The clock is driven by tickRunnable, which reposts
 * itself every second on a main-looper Handler. That Handler is created in onViewCreated and its
 * callbacks are removed in onDestroyView. The premium button opens premiumFragment. As an
 * AdCompletionListener, the fragment turns an ad-dismissed callback into an event on the
 * activity-scoped OnBoardingViewModel.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import util.AppUtils.logEvent as logAnalyticsEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import base.BaseFragment
import base.BooleanEvent

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding.FragmentPreviewBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.prefs.AppPreferences
import app.ui.ThemeResources
import viewmodel.OnBoardingViewModel

class PreviewFragment : BaseFragment(), AdCompletionListener {

    private var binding: FragmentPreviewBinding? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    /**
     * Stays null when time and date are hidden, so no tick is ever scheduled and removing
     * callbacks is a no-op.
     */
    private var handler: Handler? = null
    private var text: String = ""
    private lateinit var prefHelper: AppPreferences
    var pendingKey: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }


    @SuppressLint("InflateParams", "ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreviewBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the self-repeating tick before the binding is cleared, so no further runs are
        // scheduled once the view is gone.
        handler?.removeCallbacks(tickRunnable)
        binding = null
    }

    /**
     * Each run shows the current time and schedules the next run a second later.
     */
    private val tickRunnable: Runnable = Runnable {
        try {
            val calendar = Calendar.getInstance()
            // The pattern follows the device's 24-hour setting. For example, 13:05 shows as
            // "13:05", or as "01:05 PM" in 12-hour mode.
            val time =
                if (android.text.format.DateFormat.is24HourFormat(mContext)) SimpleDateFormat(
                    "HH:mm",
                    Locale.getDefault()
                ) else SimpleDateFormat("hh:mm a", Locale.getDefault())
            text = (time.format(calendar.time))
            binding?.txtTime?.text = text
            // The clock is refreshed once a second, so a new minute appears at most about a second
            // late.
            handler?.postDelayed(tickRunnable, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logAnalyticsEvent(mActivity, "preview")
        prefHelper = AppPreferences.getPrefInstance(mContext)
        // Set background image based on preference
        binding?.imageBackground?.run {
            // The same selected-background key picks both the image drawable and the view's
            // background resource.
            setImageResource(ThemeResources.getBackgroundDrawable(prefHelper.getSelectedBackground()))
            setBackgroundResource(ThemeResources.getButtonStyleColor(prefHelper.getSelectedBackground()))
        }

        // Check if the time and date should be hidden
        if (prefHelper.getHideTimeAndDate()) {
            binding?.txtDate?.visibility = View.INVISIBLE
            binding?.txtTime?.visibility = View.INVISIBLE
        } else {
            // Start the clock
            handler = Handler(Looper.getMainLooper())
            handler?.removeCallbacks(tickRunnable) // Prevent multiple runs
            handler?.post(tickRunnable)

            // Update date
            val calendar = Calendar.getInstance()
            val date = calendar.time
            // Uses the default locale, so the day and month names follow the device language; in
            // English the pattern gives something like "Tue, 05 March".
            val dateText = SimpleDateFormat("EEE, dd MMMM", Locale.getDefault()).format(date)
            binding?.txtDate?.text = dateText
        }
        // Premium button click listener
        binding?.buttonPremium?.setOnClickListener {
            // Goes to premiumFragment by destination id without arguments, so FROM_SPLASH stays
            // false there and leaving that screen navigates back up.
            findNavController().navigate(R.id.premiumFragment)
        }

        binding?.buttonImportant?.visibility = View.INVISIBLE

        // Back button navigation
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Overrides the default back behaviour with an explicit navigateUp, while the view
                // lifecycle is active.
                findNavController().navigateUp()
            }
        })

        viewModel.isAdDismissed.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { isComplete ->
                if (isComplete) {
                }
            }
        })
    }


    /**
     * Scoped to the activity, so this is the same OnBoardingViewModel instance that other
     * fragments in the activity get.
     */
    private val viewModel by activityViewModels<OnBoardingViewModel>()
    override fun onAdDismissed() {
        // Wraps the dismissal in a BooleanEvent on the shared view model for the observer in
        // onViewCreated.
        viewModel.isAdDismissed.value = BooleanEvent(true)
    }

    override fun onAdUnavailable() {}


}
