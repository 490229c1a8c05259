/*
 * Drives a four-digit PIN keypad that sets a first PIN or, when a PIN is already stored, asks for
 * the old one before accepting a new one. After saving, it heads to the dashboard through an
 * interstitial step. Digit taps go through onClick to onDigitEntered, which fills one of two sets
 * of four fields and marks the matching dot. After the fourth digit, the Next button gets a
 * listener that hands the digits to PinLockUtils with success and fail callbacks, while the flags
 * oldPinVerified and confirmingPin choose which set is filled. Ad callbacks post events to the
 * activity-scoped view model, and observers from onViewCreated navigate according to nextAction,
 * which showAdThen records first.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import app.clicks.PinLockFragmentObserver
import app.theme.binding.FormBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import util.AppUtils.logEvent as logScreenEvent
import listeners.AdDismissListener
import app.prefs.AppPreferences
import viewmodel.OnBoardingViewModel

/**
 * Acts as the click listener for every keypad button and as the ad listener that showAdThen passes
 * to InterstitialAdManager.
 */
class PinLockFragment : BaseFragment(),
    View.OnClickListener,
    AdCompletionListener, AdDismissListener {

    /**
     * Set in onAttach from the host context; used as the activity for ad loaders, the interstitial
     * request and event logging.
     */
    lateinit var mActivity: Activity
    /**
     * Set in onAttach; used for toasts and to obtain the AppPreferences instance.
     */
    lateinit var mContext: Context
    /**
     * Assigned only in onViewCreated; onDigitEntered, onPinSet and showAdThen all read it, so none
     * may run earlier without a lateinit access error.
     */
    lateinit var prefHelper: AppPreferences
    /**
     * Filled in onCreateView and nulled in onDestroyView, which is why every use goes through a
     * safe call and does nothing once the view is gone.
     */
    @JvmField var binding: FormBinding? = null
    /**
     * Scoped to the host activity, so events posted here reach any observer on that activity's
     * view model, not just this fragment's.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()
    /**
     * True while the second entry of the new PIN is typed; onDigitEntered then fills the confirm
     * fields and keypad back clears them. Only the first-entry success callback sets it, and
     * resetPinDots clears it.
     */
    @JvmField var confirmingPin: Boolean = false
    /**
     * Set once the old PIN check succeeds and never cleared in this class, so after a failed
     * confirmation the user restarts at the first entry without being asked for the old PIN again.
     */
    @JvmField var oldPinVerified = false
    /**
     * Marks an unfilled slot; -1 is used because 0 is a real digit from buttonZero.
     */
    private val emptyDigit = -1
    /**
     * Digits of the first entry; in old-PIN mode the same fields hold the old-PIN attempt, and
     * resetPinDots empties them before they are reused for the new PIN.
     */
    @JvmField var pinDigitOne = emptyDigit
    @JvmField var pinDigitTwo = emptyDigit
    @JvmField var pinDigitThree = emptyDigit
    @JvmField var pinDigitFour = emptyDigit

    /**
     * Digits of the second entry, handed to PinLockUtils.confirmPin together with the first-entry
     * digits.
     */
    @JvmField var confirmDigitOne = emptyDigit
    @JvmField var confirmDigitTwo = emptyDigit
    @JvmField var confirmDigitThree = emptyDigit
    @JvmField var confirmDigitFour = emptyDigit
    /**
     * Action the ad observers act on; only "startDashboard" leads to navigation, while
     * "mBackPress" from the back callback and the empty default match no observer branch.
     */
    var nextAction = ""

    /**
     * The observer on interstitialReadyEvent in onViewCreated picks this up and navigates if
     * nextAction asks for it.
     */
    override fun onInterstitialReady() {
        viewModel.interstitialReadyEvent.setOrPostValue(BooleanEvent(true))
    }

    /**
     * Reached from the confirmPin success callback. Each value is written with its own edit and
     * apply on prefHelper.target, which must be a SharedPreferences for the casts to succeed; the
     * first-entry digits are the ones saved.
     */
    override fun onPinSet() {
        Toast.makeText(mContext, getString(R.string.pin_is_set), Toast.LENGTH_SHORT).show()
        (prefHelper.target as SharedPreferences).edit().putBoolean("getPinLockedOn11", true).apply()
        (prefHelper.target as SharedPreferences).edit().putInt("getLockPinOne", pinDigitOne).apply()
        (prefHelper.target as SharedPreferences).edit().putInt("getLockPinTwo", pinDigitTwo).apply()
        (prefHelper.target as SharedPreferences).edit().putInt("getLockPinThree", pinDigitThree).apply()
        (prefHelper.target as SharedPreferences).edit().putInt("getLockPinFour", pinDigitFour).apply()
        // The dashboard is reached through the ad observers rather than directly; showAdThen
        // stores this action for them.
        showAdThen("startDashboard")
    }

    override fun onAdUnavailable() {

    }

    /**
     * Empties both digit sets and returns to first-entry mode; oldPinVerified is left as it is.
     */
    override fun onPinReset() {
        resetPinDots()
    }

    /**
     * Routes one digit by mode, checked in this order: old-PIN check while a PIN is stored and not
     * yet verified, then confirmation, then first entry. Each branch fills the first empty slot of
     * four; once all four are filled, further digits are ignored because no branch matches.
     * Example: with no stored PIN, taps 5, 0, 7, 2 give pinDigitOne to pinDigitFour = 5, 0, 7, 2,
     * and the fourth tap arms Next.
     */
    fun onDigitEntered(digit: Int) {
        // Same test onViewCreated uses to show the old-PIN prompt.
        if (prefHelper.lockPinOne != emptyDigit && !oldPinVerified) {
            // Step 1: Verify old PIN first
            if (pinDigitOne == emptyDigit) {
                pinDigitOne = digit
                binding?.dotOne?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            } else if (pinDigitTwo == emptyDigit) {
                pinDigitTwo = digit
                binding?.dotTwo?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            } else if (pinDigitThree == emptyDigit) {
                pinDigitThree = digit
                binding?.dotThree?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            } else if (pinDigitFour == emptyDigit) {
                pinDigitFour = digit
                binding?.dotFour?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
                // The listener replaces any earlier Next listener and reads the digit fields when
                // clicked, not when attached. On success, resetPinDots runs before the new-PIN
                // prompt is set, because it writes the generic prompt and would otherwise
                // overwrite it.
                binding?.buttonNext?.setOnClickListener { v: View? ->
                    PinLockUtils.verifyOldPin(
                        pinDigitOne, pinDigitTwo, pinDigitThree, pinDigitFour, prefHelper,
                        success = {
                            oldPinVerified = true
                            resetPinDots() // clear dots
                            binding?.txtEnterPin?.text = getString(R.string.enter_your_new_pin)
                        },
                        fail = {
                            Toast.makeText(
                                mContext,
                                getString(R.string.invalid_old_pin),
                                Toast.LENGTH_SHORT
                            ).show()
                            resetPinDots() // clear dots
                        }
                    )
                }
            }
        } else if (confirmingPin) {
            if (confirmDigitOne == emptyDigit) {
                confirmDigitOne = digit
                binding?.dotOne?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            } else if (confirmDigitTwo == emptyDigit) {
                confirmDigitTwo = digit
                binding?.dotTwo?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            } else if (confirmDigitThree == emptyDigit) {
                confirmDigitThree = digit
                binding?.dotThree?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            } else if (confirmDigitFour == emptyDigit) {
                confirmDigitFour = digit
                binding?.dotFour?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
                // On success onPinSet saves and moves on; on failure resetPinDots empties both
                // entries and clears confirmingPin, so the new PIN must be typed twice again.
                binding?.buttonNext?.setOnClickListener {
                    PinLockUtils.confirmPin(
                        pinDigitOne, pinDigitTwo, pinDigitThree, pinDigitFour,
                        confirmDigitOne, confirmDigitTwo, confirmDigitThree, confirmDigitFour,
                        success = { onPinSet() },
                        fail = {
                            Toast.makeText(
                                mContext,
                                getString(R.string.pins_do_not_match_please_try_again),
                                Toast.LENGTH_SHORT
                            ).show()
                            resetPinDots()
                        }
                    )
                }
            }
        } else {
            if (pinDigitOne == emptyDigit) {
                pinDigitOne = digit
                binding?.dotOne?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            } else if (pinDigitTwo == emptyDigit) {
                pinDigitTwo = digit
                binding?.dotTwo?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            } else if (pinDigitThree == emptyDigit) {
                pinDigitThree = digit
                binding?.dotThree?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            } else if (pinDigitFour == emptyDigit) {
                pinDigitFour = digit
                binding?.dotFour?.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
                // On success the first-entry digits are kept and only the dots are cleared, since
                // confirmPin is later given them; resetPinDots is avoided here because it would
                // empty those digits and the confirm flag. Next's label switches to the confirm
                // text.
                binding?.buttonNext?.setOnClickListener {
                    PinLockUtils.handleNormalPinSetting(
                        pinDigitOne, pinDigitTwo, pinDigitThree, pinDigitFour,
                        success = {
                            binding?.buttonNext?.text = getString(R.string.confirm)
                            confirmingPin = true
                            listOf(binding?.dotOne, binding?.dotTwo, binding?.dotThree, binding?.dotFour).forEach { it?.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected) }
                            binding?.txtEnterPin?.text = getString(R.string.reenter_your_pin)
                        },
                        fail = {
                            Toast.makeText(
                                mContext,
                                getString(R.string.invalid_pin),
                                Toast.LENGTH_SHORT
                            ).show()
                            resetPinDots()
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns both entries to the empty state and the prompt to the first-entry text; a caller
     * wanting another prompt must set it after this call.
     */
    fun resetPinDots() {
        pinDigitOne = emptyDigit
        pinDigitTwo = emptyDigit
        pinDigitThree = emptyDigit
        pinDigitFour = emptyDigit
        confirmDigitOne = emptyDigit
        confirmDigitTwo = emptyDigit
        confirmDigitThree = emptyDigit
        confirmDigitFour = emptyDigit

        binding?.dotOne?.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
        binding?.dotTwo?.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
        binding?.dotThree?.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
        binding?.dotFour?.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
        binding?.txtEnterPin?.text = getString(R.string.enter_your_pin)
        confirmingPin = false
    }

    /**
     * nextAction is stored before the ad request so it is already set when an ad callback posts an
     * event. The fragment passes itself as the listener; the two trailing empty strings are passed
     * as they stand.
     */
    private fun showAdThen(action: String) {
        nextAction = action
        InterstitialAdManager.showAdWithChecks(
            (prefHelper.wholeAppInterstitial),
            viewModel,
            mActivity,
            this,
            "",""
        )
    }

    /**
     * The observer on adDismissedEvent in onViewCreated then navigates when nextAction is
     * "startDashboard".
     */
    override fun onAdDismissed() {
      viewModel.adDismissedEvent.setOrPostValue(BooleanEvent(true))
    }

    /**
     * The host context must be an Activity, or the cast on the last line throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    /**
     * Does nothing once binding is null. Digit buttons pass their face value, with zero passing 0,
     * which stays distinct from emptyDigit.
     */
    override fun onClick(v: View) {
        binding?.apply {
            when (v.id) {
                buttonOne.id -> onDigitEntered(1)
                buttonTwo.id -> onDigitEntered(2)
                buttonThree.id -> onDigitEntered(3)
                buttonFour.id -> onDigitEntered(4)
                buttonFive.id -> onDigitEntered(5)
                buttonSix.id -> onDigitEntered(6)
                buttonSeven.id -> onDigitEntered(7)
                buttonEight.id -> onDigitEntered(8)
                buttonNine.id -> onDigitEntered(9)
                buttonZero.id -> onDigitEntered(0)

                // Deletes the last filled slot of the current entry, working from four down to
                // one. Example: after 3, 8, 1 in the first entry, pinDigitFour is empty, so
                // pinDigitThree is cleared and dotThree unmarked. In old-PIN mode it acts on the
                // pin fields, since that mode stores its attempt there.
                buttonKeyPadBack.id -> {
                    if (confirmingPin) {
                        if (confirmDigitFour != emptyDigit) {
                            confirmDigitFour = emptyDigit
                            dotFour.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
                        } else if (confirmDigitThree != emptyDigit) {
                            confirmDigitThree = emptyDigit
                            dotThree.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
                        } else if (confirmDigitTwo != emptyDigit) {
                            confirmDigitTwo = emptyDigit
                            dotTwo.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
                        } else if (confirmDigitOne != emptyDigit) {
                            confirmDigitOne = emptyDigit
                            dotOne.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
                            // Clearing the first confirm digit resets Next's label to the confirm
                            // text while the mode stays confirmingPin.
                            buttonNext.setText(getString(R.string.confirm))
                        }
                    } else {
                        if (pinDigitFour != emptyDigit) {
                            pinDigitFour = emptyDigit
                            dotFour.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
                        } else if (pinDigitThree != emptyDigit) {
                            pinDigitThree = emptyDigit
                            dotThree.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
                        } else if (pinDigitTwo != emptyDigit) {
                            pinDigitTwo = emptyDigit
                            dotTwo.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
                        } else if (pinDigitOne != emptyDigit) {
                            pinDigitOne = emptyDigit
                            dotOne.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
                        }
                    }
                }

                // Goes through the dispatcher, so the callback registered in onViewCreated handles
                // it and calls showAdThen("mBackPress") instead of the default back handling.
                buttonBack.id -> requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * 0 matches none of the ad type branches in onViewCreated, so with no stored type no ad
         * container is loaded.
         */
        const val DEFAULT_AD_TYPE = 0
    }

    /**
     * Builds FormBinding by hand: each child is looked up by id, and an absent one fails at once
     * through missing. bottomView, checkLayout and toolbar are only checked for presence and not
     * kept. The inflated root must be a FrameLayout for the cast before the binding is built.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_pin_lock, container, false)

        // Every listed child must exist; the first missing one is reported by its resource name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bannerFrame = ViewBindings.findChildViewById(view, R.id.bannerFrame) as FrameLayout? ?: missing(R.id.bannerFrame)
        ViewBindings.findChildViewById(view, R.id.bottomView) as RelativeLayout? ?: missing(R.id.bottomView)
        val buttonBack = ViewBindings.findChildViewById(view, R.id.buttonBack) as ImageView? ?: missing(R.id.buttonBack)
        val buttonEight = ViewBindings.findChildViewById(view, R.id.buttonEight) as TextView? ?: missing(R.id.buttonEight)
        val buttonFive = ViewBindings.findChildViewById(view, R.id.buttonFive) as TextView? ?: missing(R.id.buttonFive)
        val buttonFour = ViewBindings.findChildViewById(view, R.id.buttonFour) as TextView? ?: missing(R.id.buttonFour)
        val buttonKeyPadBack = ViewBindings.findChildViewById(view, R.id.buttonKeyPadBack) as ImageView? ?: missing(R.id.buttonKeyPadBack)
        val buttonNext = ViewBindings.findChildViewById(view, R.id.buttonNext) as AppCompatButton? ?: missing(R.id.buttonNext)
        val buttonNine = ViewBindings.findChildViewById(view, R.id.buttonNine) as TextView? ?: missing(R.id.buttonNine)
        val buttonOne = ViewBindings.findChildViewById(view, R.id.buttonOne) as TextView? ?: missing(R.id.buttonOne)
        val buttonPremium = ViewBindings.findChildViewById(view, R.id.buttonPremium) as ImageView? ?: missing(R.id.buttonPremium)
        val buttonSeven = ViewBindings.findChildViewById(view, R.id.buttonSeven) as TextView? ?: missing(R.id.buttonSeven)
        val buttonSix = ViewBindings.findChildViewById(view, R.id.buttonSix) as TextView? ?: missing(R.id.buttonSix)
        val buttonThree = ViewBindings.findChildViewById(view, R.id.buttonThree) as TextView? ?: missing(R.id.buttonThree)
        val buttonTwo = ViewBindings.findChildViewById(view, R.id.buttonTwo) as TextView? ?: missing(R.id.buttonTwo)
        val buttonZero = ViewBindings.findChildViewById(view, R.id.buttonZero) as TextView? ?: missing(R.id.buttonZero)
        ViewBindings.findChildViewById(view, R.id.checkLayout) as LinearLayout? ?: missing(R.id.checkLayout)
        val dotFour = ViewBindings.findChildViewById(view, R.id.dotFour) as View? ?: missing(R.id.dotFour)
        val dotLayout = ViewBindings.findChildViewById(view, R.id.dotLayout) as LinearLayout? ?: missing(R.id.dotLayout)
        val dotOne = ViewBindings.findChildViewById(view, R.id.dotOne) as View? ?: missing(R.id.dotOne)
        val dotThree = ViewBindings.findChildViewById(view, R.id.dotThree) as View? ?: missing(R.id.dotThree)
        val dotTwo = ViewBindings.findChildViewById(view, R.id.dotTwo) as View? ?: missing(R.id.dotTwo)
        val largeNative = ViewBindings.findChildViewById(view, R.id.largeNative) as FrameLayout? ?: missing(R.id.largeNative)
        val rectangleBannerFrame =
            ViewBindings.findChildViewById(view, R.id.rectangleBannerFrame) as FrameLayout? ?: missing(R.id.rectangleBannerFrame)
        val rectangleLoading = ViewBindings.findChildViewById(view, R.id.rectangleLoading) as FrameLayout? ?: missing(R.id.rectangleLoading)
        val smallNative = ViewBindings.findChildViewById(view, R.id.smallNative) as FrameLayout? ?: missing(R.id.smallNative)
        ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout? ?: missing(R.id.toolbar)
        val txtEnterPin = ViewBindings.findChildViewById(view, R.id.txtEnterPin) as TextView? ?: missing(R.id.txtEnterPin)

        val root = view as FrameLayout
        binding = FormBinding(
            root,
            bannerFrame, buttonBack, buttonEight, buttonFive, buttonFour,
            buttonKeyPadBack, buttonNext, buttonNine, buttonOne, buttonPremium,
            buttonSeven, buttonSix, buttonThree, buttonTwo, buttonZero,
            dotFour, dotLayout, dotOne, dotThree, dotTwo,
            largeNative, rectangleBannerFrame, rectangleLoading, smallNative,
            txtEnterPin
        )
        return root
    }

    /**
     * Dropping binding releases the destroyed views; every later use is a safe call and does
     * nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * prefHelper is assigned before anything here reads it; then the ad container is chosen,
     * listeners are wired and observers registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenEvent(mActivity, "pin_lock")
        this.prefHelper = AppPreferences.getPrefInstance(mContext)
        val bind = binding

        // The flag defaults to false, so the small native container is used unless the flag is
        // stored as true.
        val nativeLayout = if ((prefHelper.target as SharedPreferences).getBoolean("getPinNativeLarge", false)) {
            bind?.largeNative
        } else {
            bind?.smallNative
        }

        // 1 = native, 2 = normal banner, 3 = collapsing banner, 4 = rectangle banner
        when ((prefHelper.target as SharedPreferences).getInt("getPinAdType", DEFAULT_AD_TYPE)) {
            // Each case creates its loader with the matching container and placement string; the
            // created object is not kept in any field. Types 2 and 3 share bannerFrame and differ
            // only in that string.
            1 -> {
                NativeAdManager(
                    mActivity,
                    nativeLayout,
                    "PIN",
                    null
                )
            }
            2 -> {
                BannerAdLoader(
                    mActivity,
                    bind?.bannerFrame,
                    "PIN_NORMAL",
                    null
                )
            }
            3 -> {
                BannerAdLoader(
                    mActivity,
                    bind?.bannerFrame,
                    "PIN_COLLAPSING",
                    null
                )
            }
            // Only the rectangle loader also receives a loading container.
            4 -> {
                RectangleAdLoader(
                    mActivity,
                    bind?.rectangleBannerFrame,
                    "PIN_RECTANGLE",
                    bind?.rectangleLoading
                )
            }
            else -> {

            }
        }

        // A stored first digit other than emptyDigit means a PIN exists, so the prompt asks for
        // the old one and onDigitEntered starts in old-PIN mode.
        if (prefHelper.lockPinOne != emptyDigit) {
            bind?.txtEnterPin?.text = getString(R.string.enter_old_pin)
        }

        // Next gets no listener here; onDigitEntered attaches one when the fourth digit of an
        // entry is typed.
        binding?.apply {

            buttonOne.setOnClickListener(this@PinLockFragment)
            buttonTwo.setOnClickListener(this@PinLockFragment)
            buttonThree.setOnClickListener(this@PinLockFragment)
            buttonFour.setOnClickListener(this@PinLockFragment)
            buttonFive.setOnClickListener(this@PinLockFragment)
            buttonSix.setOnClickListener(this@PinLockFragment)
            buttonSeven.setOnClickListener(this@PinLockFragment)
            buttonEight.setOnClickListener(this@PinLockFragment)
            buttonNine.setOnClickListener(this@PinLockFragment)
            buttonZero.setOnClickListener(this@PinLockFragment)
            buttonKeyPadBack.setOnClickListener(this@PinLockFragment)
            buttonBack.setOnClickListener(this@PinLockFragment)

            // INVISIBLE hides the premium button while keeping its space in the layout.
            buttonPremium.visibility = View.INVISIBLE
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each event
        // is first passed to a new PinLockFragmentObserver built from this fragment and 0, then
        // the stored nextAction decides whether to navigate.
        viewModel.adDismissedEvent.observe(this@PinLockFragment.viewLifecycleOwner) { event ->
            PinLockFragmentObserver(this@PinLockFragment, 0)(event)
            when (nextAction) {
                "startDashboard" -> {
                    findNavControllerSafely()?.navigateSafe(
                        PinLockFragmentDirections.toDashboard(),
                        animationType = AnimationType.DISSOLVE
                    )
                }
            }
        }

        // Same navigation as the dismissed observer, so either ad event can lead to the dashboard.
        viewModel.interstitialReadyEvent.observe(this@PinLockFragment.viewLifecycleOwner) { event ->
            PinLockFragmentObserver(this@PinLockFragment, 0)(event)
            when (nextAction) {
                "startDashboard" -> {
                   findNavControllerSafely()?.navigateSafe(
                       PinLockFragmentDirections.toDashboard(),
                       animationType = AnimationType.DISSOLVE
                   )
                }
                else -> {

                }
            }
        }

        // The enabled callback takes over system back while the view lifecycle lasts, so back
        // records "mBackPress" and requests an ad rather than running the default handling; no
        // observer branch acts on that action.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showAdThen("mBackPress")
                }
            }
        )

    }

}
