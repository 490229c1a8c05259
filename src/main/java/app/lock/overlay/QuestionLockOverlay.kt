/*
 * Shows a security-question overlay over the voice lock screen and removes it again.
 * showQuestionLock inflates the layout and checks every required child. It wraps them in an
 * AnimatedRowBinding stored in overlayBinding, adds the root to the window manager and wires the
 * buttons, with the OK button handing the answer check to SecurityAnswerClickListener.
 * overlayBinding doubles as the shown flag: it is set when the view is added and cleared when
 * either removal method detaches it. removeLighterView also restores the voice screen's record,
 * alert, question and possibly fingerprint controls, while removeQuestionLock only detaches the
 * view.
 */
package app.lock.overlay

import android.app.KeyguardManager
import android.content.Context
import android.graphics.PixelFormat
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.prefs.AppPreferences
import app.theme.binding.AnimatedRowBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import utils.localize

object QuestionLockOverlay {

    /**
     * FLAG_NOT_TOUCH_MODAL without FLAG_NOT_FOCUSABLE lets this window take focus so the answer
     * EditText can receive keyboard input, while touches outside it pass to the windows behind.
     */
    val overlayParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
        MATCH_PARENT, MATCH_PARENT,
        TYPE_APPLICATION_OVERLAY,
        FLAG_NOT_TOUCH_MODAL,
        PixelFormat.TRANSLUCENT
    )

    var overlayBinding: AnimatedRowBinding? = null

    @JvmStatic fun showQuestionLock(context: Context, showButton: Boolean) {
        // Returning while a binding exists prevents adding a second copy of the view.
        if (overlayBinding != null) return

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent because the root is added directly as a window.
        val view = inflater.inflate(R.layout.question_lock_view, null, false)

        // A missing required child view fails the way a generated view binding does
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonBack = ViewBindings.findChildViewById(view, R.id.buttonBack) as ImageView?
            ?: missingView(R.id.buttonBack)
        val buttonCancel = ViewBindings.findChildViewById(view, R.id.buttonCancel) as AppCompatButton?
            ?: missingView(R.id.buttonCancel)
        val buttonDone = ViewBindings.findChildViewById(view, R.id.buttonDone) as AppCompatButton?
            ?: missingView(R.id.buttonDone)
        val buttonOk = ViewBindings.findChildViewById(view, R.id.buttonOk) as AppCompatButton?
            ?: missingView(R.id.buttonOk)
        val buttonPremium = ViewBindings.findChildViewById(view, R.id.buttonPremium) as ImageView?
            ?: missingView(R.id.buttonPremium)
        // buttonSelectQuestions is only checked for presence; the binding does not take it.
        ViewBindings.findChildViewById(view, R.id.buttonSelectQuestions) as ConstraintLayout?
            ?: missingView(R.id.buttonSelectQuestions)
        val buttonShowOptions = ViewBindings.findChildViewById(view, R.id.buttonShowOptions) as ImageView?
            ?: missingView(R.id.buttonShowOptions)
        val editTextLayout = ViewBindings.findChildViewById(view, R.id.editTextLayout) as ConstraintLayout?
            ?: missingView(R.id.editTextLayout)
        val important = ViewBindings.findChildViewById(view, R.id.important) as ConstraintLayout?
            ?: missingView(R.id.important)
        val mEditText = ViewBindings.findChildViewById(view, R.id.mEditText) as EditText?
            ?: missingView(R.id.mEditText)
        val pinPassword = ViewBindings.findChildViewById(view, R.id.pinPassword) as TextView?
            ?: missingView(R.id.pinPassword)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?
            ?: missingView(R.id.toolbar)
        val txtQuestion = ViewBindings.findChildViewById(view, R.id.txtQuestion) as TextView?
            ?: missingView(R.id.txtQuestion)
        val voicePassword = ViewBindings.findChildViewById(view, R.id.voicePassword) as TextView?
            ?: missingView(R.id.voicePassword)

        overlayBinding = AnimatedRowBinding(
            view as FrameLayout, buttonBack, buttonCancel, buttonDone, buttonOk, buttonPremium,
            buttonShowOptions, editTextLayout, important, mEditText, pinPassword, toolbar,
            txtQuestion, voicePassword
        )

        // The flags are OR'd into the shared overlayParams object, so they stay set on it after
        // the first call; repeating the OR changes nothing because the bits are already present.
        overlayParams.flags = overlayParams.flags or FLAG_KEEP_SCREEN_ON or FLAG_LAYOUT_NO_LIMITS
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.addView(overlayBinding!!.root, overlayParams)

        val binding = overlayBinding
        val prefs = AppPreferences.getInstance(context)

        // Set the question text
        val questionCode = prefs.preferences.getString("getQuestionCode", "")
        binding?.questionText?.text = localize(context, questionCode)

        binding?.backButton?.setOnClickListener {
            resetSecondDialogToInitial(context)
        }

        (binding?.cancelButton as AppCompatButton?)?.setOnClickListener {
            removeLighterView(context)
            vibrate(context)
        }
        (binding?.doneButton as AppCompatButton?)?.setOnClickListener {
            removeQuestionLock(context)
            resetSecondDialogToInitial(context)
        }

        // The answer check lives in SecurityAnswerClickListener, which receives the binding,
        // preferences, showButton and context.
        if (binding != null) {
            (binding.okButton as AppCompatButton?)?.setOnClickListener(
                SecurityAnswerClickListener(binding, prefs, showButton, context)
            )
        }
    }

    fun removeLighterView(ctx: Context) {
        (VoiceRecognizerHolder.overlayHolder?.buttonRecordAudio as ImageView?)?.visibility = View.VISIBLE
        VoiceRecognizerHolder.overlayHolder?.alertTxt?.visibility = View.VISIBLE
        (VoiceRecognizerHolder.overlayHolder?.buttonQuestion as ImageView?)?.visibility = View.VISIBLE
        val appContext = VoiceRecognizerHolder.appContext
        if (appContext != null) {
            val keyguardManager =
                appContext.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // The fingerprint icon is shown only when the device has a secure lock and the
            // fingerPrintLock preference is on; otherwise its visibility is left as it was.
            if (keyguardManager.isDeviceSecure && AppPreferences.getInstance(appContext).fingerPrintLock) { // Device is secured and fingerprint lock is enabled
                (VoiceRecognizerHolder.overlayHolder?.imgFingerPrint as ImageView?)?.visibility = View.VISIBLE
            }
        }
        val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Nulling the binding after removal lets showQuestionLock add the overlay again.
        overlayBinding?.let {
            windowManager.removeView(it.root)
            overlayBinding = null
        }
    }

    /**
     * Public static entry that detaches the overlay without touching the voice screen's controls.
     */
    @JvmStatic fun hideQuestionLock(ctx: Context) = removeQuestionLock(ctx)

    /**
     * Back and Done use this name; it does the same work as removeLighterView.
     */
    fun resetSecondDialogToInitial(ctx: Context) = removeLighterView(ctx)

    private fun removeQuestionLock(ctx: Context) {
        val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        overlayBinding?.let {
            windowManager.removeView(it.root)
            overlayBinding = null
        }
    }

    /* ---------- Small helpers ---------- */
    private fun vibrate(ctx: Context){
        // A null vibrator service skips the vibration silently.
        val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
