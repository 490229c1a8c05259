/*
 * Lets the user switch the app's fingerprint-lock setting on or off and shows one ad whose kind
 * comes from stored preferences. onCreateView checks each required child view and builds the
 * binding, which the other methods reach through null-safe calls until onDestroyView clears it.
 * onViewCreated must run before the permission result, button clicks or refreshEnableButton,
 * because it loads the lateinit prefHelper that they read. Results come back through the
 * activity-scoped OnBoardingViewModel: notifyFinished and onAdDismissed post events there, and
 * observers registered in onViewCreated act on them. Back presses and the back button leave the
 * screen only while this fragment is the current navigation destination.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import listeners.AdDismissListener
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.callbacks.DispatchingCallback
import app.clicks.FingerPrintClickListener
import app.clicks.FingerPrintObserver
import app.prefs.AppPreferences
import app.theme.binding.CardLayoutBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import base.BaseFragment
import base.BooleanEvent
import util.AppUtils.logEvent as logScreenOpened
import viewmodel.OnBoardingViewModel

class FingerPrintFragment : BaseFragment(), AdCompletionListener, AdDismissListener {
    /**
     * Holds views only between onCreateView and onDestroyView; every later use goes through ?. so
     * a callback that arrives after the view is gone changes nothing.
     */
    @JvmField var binding: CardLayoutBinding? = null
    lateinit var mContext: Context
    /**
     * Set in onAttach by casting the host context, which throws ClassCastException if the fragment
     * is attached to a context that is not an Activity.
     */
    lateinit var mActivity: Activity
    lateinit var prefHelper: AppPreferences
    /**
     * Records which request the permission launcher is answering; the result callback acts only
     * when it equals Configuration.FINGER_PRINT_TAG and clears it after a grant.
     */
    var pendingTag: String = ""
    /**
     * Scoped to the host activity, so the events posted here outlive this fragment's view and are
     * shared with anything else using the same activity's view model.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }
    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it reaches STARTED, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {

            // A grant alone does not turn the lock on: the device must also report fingerprint
            // hardware, otherwise the setting is stored as false and the button goes back to
            // Enable.
            when (pendingTag) {
                Configuration.FINGER_PRINT_TAG -> {
                    if (FingerprintManagerCompat.from(requireContext()).isHardwareDetected) {
                        prefHelper.fingerPrintLock = true
                        Toast.makeText(mContext, mContext.getString(R.string.fingerprint_enabled), Toast.LENGTH_SHORT).show()
                    } else {
                        binding?.buttonEnable?.text = mContext.getString(R.string.enable)
                        prefHelper.fingerPrintLock = false
                        Toast.makeText(mContext, mContext.getString(R.string.no_fingerprint), Toast.LENGTH_SHORT).show()
                    }

                    pendingTag = ""
                }

                else -> {
                }
            }
        } else {
            // On denial the stored setting is left unchanged; only the button text and a toast
            // tell the user it was not enabled.
            when (pendingTag) {
                Configuration.FINGER_PRINT_TAG -> {
                    binding?.buttonEnable?.text = mContext.getString(R.string.enable)
                    Toast.makeText(mContext, mContext.getString(R.string.no_fingerprint), Toast.LENGTH_SHORT).show()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Public so other code can launch it; each result is handed to DispatchingCallback built with
     * this fragment and 20.
     */
    @JvmField val keyguardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchingCallback(this, 20))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_finger_print, container, false)
        // Every listed child is required; the first missing one aborts with its resource name.
        var missingId = R.id.bannerFrame
        val bannerFrame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerFrame)
        if (bannerFrame != null) {
            missingId = R.id.bottomView
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bottomView) != null) {
                missingId = R.id.buttonBack
                val buttonBack = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonBack)
                if (buttonBack != null) {
                    missingId = R.id.buttonEnable
                    val buttonEnable = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.buttonEnable)
                    if (buttonEnable != null) {
                        missingId = R.id.buttonPremium
                        val buttonPremium = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonPremium)
                        if (buttonPremium != null) {
                            missingId = R.id.largeNative
                            val largeNative = ViewBindings.findChildViewById<FrameLayout>(view, R.id.largeNative)
                            if (largeNative != null) {
                                missingId = R.id.rectangleBannerFrame
                                val rectangleBannerFrame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.rectangleBannerFrame)
                                if (rectangleBannerFrame != null) {
                                    missingId = R.id.rectangleLoading
                                    val rectangleLoading = ViewBindings.findChildViewById<FrameLayout>(view, R.id.rectangleLoading)
                                    if (rectangleLoading != null) {
                                        missingId = R.id.smallNative
                                        val smallNative = ViewBindings.findChildViewById<FrameLayout>(view, R.id.smallNative)
                                        if (smallNative != null) {
                                            missingId = R.id.toolbar
                                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar) != null) {
                                                // Safe only because the layout's root is a
                                                // FrameLayout; the bottomView and toolbar lookups
                                                // above only confirm those views exist and are not
                                                // kept in the binding.
                                                val root = view as FrameLayout
                                                binding = CardLayoutBinding(
                                                    root, bannerFrame, buttonBack, buttonEnable, buttonPremium,
                                                    largeNative, rectangleBannerFrame, rectangleLoading, smallNative
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its full resource name, so if for example buttonEnable is absent,
        // missingId was last set to R.id.buttonEnable and the exception names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself stays on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenOpened(mActivity, "fingerprint")

        // Must come before every other use of prefHelper in this fragment, including the ad setup
        // just below and any later permission result.
        prefHelper = AppPreferences.getPrefInstance(mContext)
        // The stored flag picks the large or small native container; it only matters when the ad
        // type below is 1.
        val nativeFrame = if (prefHelper.preferences.getBoolean("getFingerPrintNativeLarge", false)) {
            binding?.largeNative
        } else {
            binding?.smallNative
        }
        // Ad type 1 loads a native ad into the chosen frame, 2 a normal banner, 3 a collapsing
        // banner, 4 a rectangle banner with its loading frame; 0, the default, or any other value
        // loads no ad.
        when (prefHelper.preferences.getInt("getFingerPrintAdType", 0)) {
            2 -> {
                BannerAdLoader(mActivity, binding?.bannerFrame, "FINGER_PRINT_NORMAL", null)
            }
            3 ->{
                BannerAdLoader(mActivity, binding?.bannerFrame, "FINGER_PRINT_COLLAPSING", null)

            }
            1 -> {
                NativeAdManager(mActivity, nativeFrame, "FINGER_PRINT", null)

            }
            4 ->{
                RectangleAdLoader(mActivity, binding?.rectangleBannerFrame, "FINGER_PRINT_RECTANGLE", binding?.rectangleLoading)

            }
        }
        // Makes the button offer Disable when the lock is already stored as on; otherwise the text
        // from the layout is kept.
        if (prefHelper.fingerPrintLock) {
            binding?.buttonEnable?.text = mContext.getString(R.string.disable)
        }

        binding?.buttonBack?.setOnClickListener(View.OnClickListener {
            navigateBackIfVisible()

        })
        // INVISIBLE rather than GONE, so the premium button still takes its space in the toolbar.
        binding?.buttonPremium?.visibility = View.INVISIBLE
        binding?.buttonEnable?.setOnClickListener(View.OnClickListener {
            if (!FingerprintManagerCompat.from(requireContext()).isHardwareDetected) {
                Toast.makeText(mContext, mContext.getString(R.string.no_fingerprint), Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }
            if (Build.VERSION.SDK_INT < 36) {
                if (prefHelper.fingerPrintLock) {
                    prefHelper.fingerPrintLock = false
                    binding?.buttonEnable?.text = mContext.getString(R.string.enable)
                    Toast.makeText(mContext, mContext.getString(R.string.fingerprint_disabled), Toast.LENGTH_SHORT).show()
                } else {
                    prefHelper.fingerPrintLock = true
                    binding?.buttonEnable?.text = mContext.getString(R.string.disable)
                    Toast.makeText(mContext, mContext.getString(R.string.fingerprint_enabled), Toast.LENGTH_SHORT).show()
                }
                return@OnClickListener
            }
             if (prefHelper.fingerPrintLock) {
                   prefHelper.fingerPrintLock = false
                   binding?.buttonEnable?.text = mContext.getString(R.string.enable)
                   Toast.makeText(mContext, mContext.getString(R.string.fingerprint_disabled), Toast.LENGTH_SHORT).show()
               } else {
                   when (PackageManager.PERMISSION_DENIED) {
                       ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.USE_BIOMETRIC) ,
                       ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.USE_FINGERPRINT) -> {
                           pendingTag = Configuration.FINGER_PRINT_TAG
                           permissionLauncher.launch(android.Manifest.permission.USE_BIOMETRIC)
                       }
                       else -> {
                           prefHelper.fingerPrintLock = true
                           binding?.buttonEnable?.text = mContext.getString(R.string.disable)
                           Toast.makeText(mContext, mContext.getString(R.string.fingerprint_enabled), Toast.LENGTH_SHORT).show()
                       }
                   }
               }

        })
        // Clicks on the enable button are handed to FingerPrintClickListener, built with this
        // fragment and 1.
        binding?.buttonEnable?.setOnClickListener(FingerPrintClickListener(this, 1))

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and,
        // while it exists, replaces the default back behaviour with the guarded pop below.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBackIfVisible()
        }

        // Each ad-dismissed event value is passed to a FingerPrintObserver built with this
        // fragment and 0.
        viewModel.adDismissedEvent.observe(viewLifecycleOwner, { FingerPrintObserver(this, 0)(it) })
        // The EventObserver wrapper decides when refreshEnableButton runs for a posted fingerprint
        // event.
        viewModel.fingerPrintEvent.observe(viewLifecycleOwner, EventObserver { refreshEnableButton() })
    }

    /**
     * Runs after notifyFinished posts an event: if the lock is now stored as on, it confirms with
     * a toast and leaves the screen, otherwise it only resets the button to Enable.
     */
    override fun refreshEnableButton() {
        if (prefHelper.fingerPrintLock) {
            Toast.makeText(mContext, mContext.getString(R.string.fingerprint_enabled), Toast.LENGTH_SHORT).show()
            navigateBackIfVisible()
        } else {
            binding?.buttonEnable?.text = mContext.getString(R.string.enable)
        }
    }

    override fun notifyFinished() {
        // The observer for this event is bound to the view lifecycle, so the refresh happens only
        // while the view exists.
        viewModel.fingerPrintEvent.value = BooleanEvent(true)
    }

    /**
     * Reads enrolment through the compat FingerprintManager, so it returns false when there is no
     * hardware or no enrolled finger.
     */
    fun hasEnrolledFingerprints(): Boolean = FingerprintManagerCompat.from(mContext).hasEnrolledFingerprints()

    fun isKeyguardSecure(): Boolean {
        val keyguardManager = mActivity.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // True when the device is protected by a PIN, pattern or password.
        return keyguardManager.isDeviceSecure
    }

    fun navigateBackIfVisible() {
        try {
            // Both checks keep a late click or back press from popping a different destination,
            // for example when the screen is already leaving or another fragment is on top.
            if (isVisible && findNavController().currentDestination?.id == R.id.fingerPrintFragment) {
                findNavController().popBackStack()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onAdHidden() {}
    override fun onAdDismissed() {
    // Posting to the shared view model routes the dismissal to the adDismissedEvent observer set
    // up in onViewCreated.
    viewModel.adDismissedEvent.value = BooleanEvent(true)
}

    override fun onAdUnavailable() {}

companion object {
    const val DEFAULT_STATE = 0
}
}
