/*
 * Runs a fingerprint setup screen. onCreateView checks that every required child exists and wraps
 * them in a FragmentFingerPrintBinding; onViewCreated then picks an ad loader from stored
 * preferences, wires the buttons and back press, and branches on the platform version. On Android
 * 14 and later it only shows a "not supported" dialog; on earlier versions, with hardware present
 * and fingerprints enrolled, it starts polling through a main-looper Handler. startListening,
 * restartPolling and onDestroyView share the handler, pollRunnable, authCallback and
 * cancellationSignal, and the view model's active flag is set in onResume and cleared in
 * onDestroyView.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.util.FingerprintAndLocale
import base.BaseFragment
import callbacks.ScreenBackCallback
import callbacks.SettingsResultCallback
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import databinding.FragmentFingerPrintBinding
import dialogs.DialogDismissListener
import fingerprint.FingerPrintClickListener
import fingerprint.FingerprintAuthCallback
import app.prefs.AppPreferences as AppAdConfig
import helpers.SettingsContract
import tasks.PollRunnable
import timeout.TimeoutRunnable
import util.AppUtils
import viewmodel.AppViewModel

class FingerPrintFragment : BaseFragment() {
    /**
     * Nullable so it can be cleared in onDestroyView; every later access uses safe calls, so
     * touching it after the view is gone does nothing instead of throwing.
     */
    private var binding: FragmentFingerPrintBinding? = null
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefHelper: AppAdConfig
    private var authCallback: FingerprintAuthCallback? = null
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Created in onViewCreated and replaced again in startListening; restartPolling and
     * onDestroyView act on whichever instance was assigned last.
     */
    private var handler: Handler? = null
    /**
     * Set by startListening; restartPolling and onDestroyView find and remove it on the handler
     * queue by identity.
     */
    private var pollRunnable: Runnable? = null
    private val fingerprintHelper = FingerprintAndLocale(18)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // Throws ClassCastException if the host context is not an Activity.
        this.mActivity = context as Activity
    }

    /**
     * Scoped to the host activity, so this active flag is the same view model instance seen by
     * other fragments of that activity.
     */
    private val viewModel: AppViewModel by activityViewModels()
    private val timeoutRunnable = TimeoutRunnable(this, 11)
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val settingsLauncher = registerForActivityResult(SettingsContract(), SettingsResultCallback(this, 24))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_finger_print, container, false)
        // Every required child view must be present, otherwise report the first missing id
        var missingId = R.id.bannerFrame
        val bannerFrame = view.findViewById<FrameLayout>(R.id.bannerFrame)
        if (bannerFrame != null) {
            missingId = R.id.bottomView
            if (view.findViewById<RelativeLayout>(R.id.bottomView) != null) {
                missingId = R.id.buttonBack
                val buttonBack = view.findViewById<ImageView>(R.id.buttonBack)
                if (buttonBack != null) {
                    missingId = R.id.buttonEnable
                    val buttonEnable = view.findViewById<AppCompatButton>(R.id.buttonEnable)
                    if (buttonEnable != null) {
                        missingId = R.id.buttonPremium
                        val buttonPremium = view.findViewById<ImageView>(R.id.buttonPremium)
                        if (buttonPremium != null) {
                            missingId = R.id.imgFingerprint
                            val imgFingerprint = view.findViewById<ImageView>(R.id.imgFingerprint)
                            if (imgFingerprint != null) {
                                missingId = R.id.largeNative
                                val largeNative = view.findViewById<FrameLayout>(R.id.largeNative)
                                if (largeNative != null) {
                                    missingId = R.id.rectangleBannerFrame
                                    val rectangleBannerFrame = view.findViewById<FrameLayout>(R.id.rectangleBannerFrame)
                                    if (rectangleBannerFrame != null) {
                                        missingId = R.id.rectangleLoading
                                        val rectangleLoading = view.findViewById<FrameLayout>(R.id.rectangleLoading)
                                        if (rectangleLoading != null) {
                                            missingId = R.id.smallNative
                                            val smallNative = view.findViewById<FrameLayout>(R.id.smallNative)
                                            if (smallNative != null) {
                                                missingId = R.id.toolbar
                                                val toolbar = view.findViewById<ConstraintLayout>(R.id.toolbar)
                                                if (toolbar != null) {
                                                    missingId = R.id.txtDescription
                                                    val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
                                                    if (txtDescription != null) {
                                                        // The binding is built only when every lookup
                                                        // succeeded; the cast assumes the layout root is a
                                                        // FrameLayout.
                                                        val root = view as FrameLayout
                                                        binding = FragmentFingerPrintBinding(
                                                            root, bannerFrame, buttonBack, buttonEnable,
                                                            buttonPremium, imgFingerprint, largeNative,
                                                            rectangleBannerFrame, rectangleLoading, smallNative,
                                                            toolbar, txtDescription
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
            }
        }
        // Reached only when some lookup returned null; binding then stays null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the queued poll first means no pending PollRunnable is dispatched after the
        // view is destroyed.
        pollRunnable?.let { handler?.removeCallbacks(it) }
        // Cancelling before nulling stops any operation tied to the signal; on a null signal the
        // safe call skips it.
        cancellationSignal?.cancel()
        cancellationSignal = null
        authCallback = null
        viewModel.setActive(false)
        // Cleared last, so the steps above can still run while the binding exists.
        binding = null

    }

    override fun onResume() {
        super.onResume()
        // Paired with setActive(false) in onDestroyView rather than in onPause, so the flag stays
        // true while the view exists.
        viewModel.setActive(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The main looper makes posted runnables run on the UI thread.
        handler = Handler(Looper.getMainLooper())
        AppUtils.logEvent(mActivity, "fingerprint")
        prefHelper = AppAdConfig.getPrefInstance(mContext)

        // With getFingerPrintNativeLarge true the native ad goes into largeNative; when it is
        // false or missing, it goes into smallNative.
        val getNative: FrameLayout? = if (prefHelper.preferences.getBoolean("getFingerPrintNativeLarge", false)){
            binding?.largeNative
        }else{
            binding?.smallNative
        }
        // getFingerPrintAdType selects the loader: 1 a native ad, 2 a normal banner, 3 a
        // collapsing banner, 4 a rectangle with its loading frame; 0, the default, or any other
        // value loads nothing.
        when (prefHelper.preferences.getInt("getFingerPrintAdType", 0)) {
            1 -> NativeAdLoader(mActivity, getNative, "FINGER_PRINT", null)
            2 -> BannerAdLoader(mActivity, binding?.bannerFrame, "FINGER_PRINT_NORMAL", null)
            3 -> BannerAdLoader(mActivity, binding?.bannerFrame, "FINGER_PRINT_COLLAPSING", null)
            4 -> RectangleAdLoader(mActivity, binding?.rectangleBannerFrame, "FINGER_PRINT_RECTANGLE", binding?.rectangleLoading)
        }
        binding?.buttonBack?.setOnClickListener(FingerPrintClickListener(this, 0))
        binding?.buttonEnable?.setOnClickListener(FingerPrintClickListener(this, 1))
        // Bound to viewLifecycleOwner, so the callback is removed automatically when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ScreenBackCallback(this, 19))

        // On Android 14 (UPSIDE_DOWN_CAKE) and later, listening never starts; the user only sees
        // the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val dialogView = mActivity.layoutInflater.inflate(R.layout.dialog_fingerprint_not_support, null, false)
            // Every required dialog view must be present, otherwise report the first missing id
            var missingId = R.id.buttonCancel
            // The local named buttonOk holds the view whose id is buttonCancel.
            val buttonOk = dialogView.findViewById<AppCompatButton>(R.id.buttonCancel)
            if (buttonOk != null) {
                missingId = R.id.buttonLay
                if (dialogView.findViewById<LinearLayout>(R.id.buttonLay) != null) {
                    missingId = R.id.dialogMainText
                    if (dialogView.findViewById<TextView>(R.id.dialogMainText) != null) {
                        missingId = R.id.dialogTag
                        if (dialogView.findViewById<TextView>(R.id.dialogTag) != null) {
                            val dialog = Dialog(mActivity)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setCancelable(true)
                            // The cast assumes the dialog layout root is a RelativeLayout.
                            dialog.setContentView(dialogView as RelativeLayout)
                            val window = dialog.window
                            if (window != null){
                                // A transparent window background means only the inflated layout's
                                // own drawing is visible.
                                window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                            }
                            val dim = dialog.window
                            if (dim != null){
                                // A dim amount of 0.9 darkens the screen behind the dialog almost
                                // completely.
                                dim.setDimAmount(0.9f)
                            }
                            buttonOk.setOnClickListener(DialogDismissListener(dialog,2))
                            dialog.show()
                            // Returning here skips the exception below.
                            return
                        }
                    }
                }
            }
            // Thrown only when a dialog child is missing; the dialog is then never shown.
            throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
        }else{

            // Both checks must pass before listening starts; with hardware present but no enrolled
            // fingerprints, the text and enable button are left unchanged.
            if (FingerprintAndLocale.isHardwareDetected(mActivity)) {
                if (FingerprintAndLocale.hasEnrolledFingerprints(mContext)) {
                    binding?.txtDescription?.text = mContext.getString(R.string.touch_the_sensor_to_authenticate_your_fingerprint)
                    binding?.buttonEnable?.visibility = View.GONE
                    this.startListening(mActivity)
                }
            }else{
                binding?.txtDescription?.text = mContext.getString(R.string.fingerprint_not_supported_in_your_phone)
            }
        }
    }
    /**
     * Replaces the handler, builds a fresh PollRunnable and auth callback, then queues the first
     * poll after 10 ms; the same pollRunnable is what restartPolling reschedules.
     */
    fun startListening(activity: Activity) {
        authCallback = null
        handler = Handler(Looper.getMainLooper())
        pollRunnable = PollRunnable(28, this, activity)
        authCallback = FingerprintAuthCallback(this)
        pollRunnable?.let {
            handler?.postDelayed(it, 10)
        }
    }
    companion object{
        /**
         * Has the same value as the default passed to getInt for getFingerPrintAdType, which loads
         * no ad.
         */
        const val DEFAULT_AD_TYPE = 0
        /**
         * Removes any queued copy of pollRunnable before posting it again 1000 ms later, so that
         * handler holds at most one pending copy. If either pollRunnable or handler is null,
         * nothing happens.
         */
        fun restartPolling(intent2: FingerPrintFragment) {
            intent2.pollRunnable?.let { intent2.handler?.removeCallbacks(it) }
            intent2.pollRunnable?.let { intent2.handler?.postDelayed(it, 1000) }
        }
    }
}
