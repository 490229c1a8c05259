/*
 * Receives boot, screen-on and screen-off broadcasts and uses them to start, build and remove a
 * voice lock screen drawn over other apps. On boot it starts LockScreenService, but only when the
 * "getScreenLock" preference is on. On screen-on or boot it opens TransparentActivity, provided
 * overlay and microphone permissions are granted. If no overlay exists yet in
 * VoiceRecognizerHolder, it inflates the lock layout, adds it to the WindowManager and styles it
 * from AppPreferences. Buttons are then shown according to the configured lock methods and wired
 * to click listeners. VoiceRecognizerHolder is the shared state between these broadcasts, and
 * screen-off hands it to VoiceRecognizerHolder.dismiss.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mLockScreen

import android.Manifest
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import app.theme.binding.AnimatedRowBinding

import com.airbnb.lottie.LottieAnimationView
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.TransparentActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.lock.overlay.LockOverlayListener
import app.lock.overlay.VoiceButtonClickListener
import app.lock.overlay.VoiceRecognizerHolder
import app.prefs.AppPreferences
import app.ui.ThemeResources

/**
 * Registered for screen and boot actions, it keeps no state of its own and reads or writes only
 * the VoiceRecognizerHolder singleton and preferences.
 */
class ScreenBoardCast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("asdfjdashf89yasfd", "onReceive: ")
        intent?.let {
            // Kotlin's nullable equals returns false for a null action, so a broadcast without an
            // action matches no branch and does nothing.
            if (it.action.equals(Intent.ACTION_BOOT_COMPLETED) && context != null) {
                // This return leaves onReceive entirely, because let is inline, so a boot with the
                // lock disabled also skips the screen-on branch below.
                if (!AppPreferences.getInstance(context).sharedPreferences.getBoolean("getScreenLock", false)) return
                context.startForegroundService(Intent(context, LockScreenService::class.java))
            }
            // A boot broadcast that passed the check above falls through here too, so booting both
            // starts the service and shows the lock screen.
            if (it.action.equals(Intent.ACTION_SCREEN_ON) || it.action.equals(Intent.ACTION_BOOT_COMPLETED)) {
                // Without overlay permission or RECORD_AUDIO, nothing is shown and no holder state
                // is touched.
                if (context != null && Settings.canDrawOverlays(context) && ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an
                    // activity.
                    context.startActivity(
                        Intent(
                            context,
                            TransparentActivity::class.java
                        ).putExtra("TRANSPARENT_INTENT_CODE", "SHOW")
                            .apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                    // These are set on every screen-on, even when an overlay already exists and
                    // the block below is skipped.
                    VoiceRecognizerHolder.listening = true
                    VoiceRecognizerHolder.appContext = context

                    // The overlay is built only once; while overlayHolder is non-null, later
                    // screen-on events reuse it rather than adding a second view to the window.
                    if (VoiceRecognizerHolder.overlayHolder == null) {
                        VoiceRecognizerHolder.listening = true
                        // The pattern follows the system clock setting, "H:mm" for 24-hour and
                        // "h:mm a" otherwise, and is then used to build the shared timeFormat.
                        VoiceRecognizerHolder.pendingText =
                            if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm a"
                        VoiceRecognizerHolder.timeFormat = SimpleDateFormat(VoiceRecognizerHolder.pendingText, Locale.getDefault())

                        // Inflating with a null parent drops the root's XML layout params; its
                        // size and placement come from overlayParams when it is added to the
                        // window.
                        val view = LayoutInflater.from(context).inflate(R.layout.lock_screen_view, null, false)

                        // Every child view of the lock screen layout is required
                        fun missingView(id: Int) =
                            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                        // Each lookup throws at once with the resource name, so a layout missing
                        // any listed ID fails here instead of later through a null binding field.
                        val alertTxt = ViewBindings.findChildViewById<TextView>(view, R.id.alertTxt)
                            ?: throw missingView(R.id.alertTxt)
                        val buttonCurrentTime = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonCurrentTime)
                            ?: throw missingView(R.id.buttonCurrentTime)
                        val buttonPatternLock = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonPatternLock)
                            ?: throw missingView(R.id.buttonPatternLock)
                        val buttonPinLock = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonPinLock)
                            ?: throw missingView(R.id.buttonPinLock)
                        val buttonQuestion = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonQuestion)
                            ?: throw missingView(R.id.buttonQuestion)
                        val buttonRecordAudio = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonRecordAudio)
                            ?: throw missingView(R.id.buttonRecordAudio)
                        val forgetPassword = ViewBindings.findChildViewById<TextView>(view, R.id.forgetPassword)
                            ?: throw missingView(R.id.forgetPassword)
                        val imageBackground = ViewBindings.findChildViewById<ImageView>(view, R.id.imageBackground)
                            ?: throw missingView(R.id.imageBackground)
                        val imgFingerPrint = ViewBindings.findChildViewById<ImageView>(view, R.id.imgFingerPrint)
                            ?: throw missingView(R.id.imgFingerPrint)
                        val recordingAnimation =
                            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.recordingAnimation)
                                ?: throw missingView(R.id.recordingAnimation)
                        // The toolbar is looked up only to require its presence; it is not passed
                        // to the binding.
                        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar)
                            ?: throw missingView(R.id.toolbar)
                        val txtDate = ViewBindings.findChildViewById<TextView>(view, R.id.txtDate)
                            ?: throw missingView(R.id.txtDate)
                        val txtSelectLock = ViewBindings.findChildViewById<TextView>(view, R.id.txtSelectLock)
                            ?: throw missingView(R.id.txtSelectLock)
                        val txtTime = ViewBindings.findChildViewById<TextView>(view, R.id.txtTime)
                            ?: throw missingView(R.id.txtTime)

                        // The cast requires the root of lock_screen_view to be a FrameLayout,
                        // otherwise a ClassCastException is thrown before anything is added.
                        VoiceRecognizerHolder.overlayHolder = AnimatedRowBinding(
                            view as FrameLayout, alertTxt, buttonCurrentTime, buttonPatternLock, buttonPinLock,
                            buttonQuestion, buttonRecordAudio, forgetPassword, imageBackground, imgFingerPrint,
                            recordingAnimation, txtDate, txtSelectLock, txtTime
                        )
                        // The flags are ORed into the shared overlayParams, so repeating this
                        // keeps the result unchanged; they let the overlay show over the keyguard,
                        // fill the screen and keep the screen on.
                        VoiceRecognizerHolder.overlayParams.flags =
                            VoiceRecognizerHolder.overlayParams.flags or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_FULLSCREEN or
                                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(
                            VoiceRecognizerHolder.overlayHolder!!.root,
                            VoiceRecognizerHolder.overlayParams
                        )

                        // Read back from the holder, which was just assigned, so the safe calls
                        // below do not skip in practice.
                        val rowBinding = VoiceRecognizerHolder.overlayHolder

                        val appPreferences = AppPreferences.getInstance(context)

                        // The same view gets a background colour and then an image, so the colour
                        // shows only where the image is transparent.
                        rowBinding?.imageBackground?.setBackgroundColor(
                           ContextCompat.getColor(
                                context,
                                ThemeResources.getButtonStyleColor(
                                   appPreferences.selectedBackground
                                )
                            )
                        )
                        rowBinding?.imageBackground?.setImageResource(
                            ThemeResources.getBackgroundDrawable(

                                appPreferences.selectedBackground)

                        )
                        // Both time and date use the button-style colour, not the background
                        // selection.
                        rowBinding?.txtTime?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                ThemeResources.getTimeTextColor(
                                    appPreferences.selectedButtonStyle
                                )
                            )
                        )
                        rowBinding?.txtDate?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                ThemeResources.getTimeTextColor(
                                   appPreferences.selectedButtonStyle
                                )
                            )
                        )

                        // Record audio is always shown, while the question button starts hidden
                        // and is revealed below only if an answer is stored.
                        rowBinding?.buttonRecordAudio?.visibility = View.VISIBLE
                        rowBinding?.alertTxt?.visibility = View.VISIBLE
                        rowBinding?.buttonQuestion?.visibility = View.GONE
                        // Seven known style strings map to their own tint; for example
                        // "BUTTON_STYLE_THREE" gives b3_txtColor, and any other value, including
                        // an unset one, gives white.
                        rowBinding?.buttonRecordAudio?.setColorFilter(
                            ContextCompat.getColor(
                                context, when (appPreferences.selectedButtonStyle) {
                                    "BUTTON_STYLE_ONE" -> R.color.b1_txtColor
                                    "BUTTON_STYLE_TWO" -> R.color.b2_txtColor
                                    "BUTTON_STYLE_THREE" -> R.color.b3_txtColor
                                    "BUTTON_STYLE_FOUR" -> R.color.b4_txtColor
                                    "BUTTON_STYLE_FIVE" -> R.color.b5_txtColor
                                    "BUTTON_STYLE_SIX" -> R.color.b6_txtColor
                                    "BUTTON_STYLE_SEVEN" -> R.color.b7_txtColor
                                    else -> R.color.white
                                }
                            )
                        )
                        // Uses the same style keys as the tint above, with bg_app_button_round for
                        // unknown values, so the tint and the shape stay paired.
                        rowBinding?.buttonRecordAudio?.setBackgroundResource(
                            when (appPreferences.selectedButtonStyle) {
                                "BUTTON_STYLE_ONE" -> R.drawable.button_style_b1
                                "BUTTON_STYLE_TWO" -> R.drawable.button_style_b2
                                "BUTTON_STYLE_THREE" -> R.drawable.button_style_b3
                                "BUTTON_STYLE_FOUR" -> R.drawable.button_style_b4
                                "BUTTON_STYLE_FIVE" -> R.drawable.button_style_b5
                                "BUTTON_STYLE_SIX" -> R.drawable.button_style_b6
                                "BUTTON_STYLE_SEVEN" -> R.drawable.button_style_b7
                                else -> R.drawable.bg_app_button_round
                            }
                        )

                        // The stored voice password is placed in the holder, where the voice click
                        // listener can compare against it.
                        VoiceRecognizerHolder.recognizedText = appPreferences.voiceLockPassword


                        // The PIN button appears if either the "getPinLockedOn11" flag or
                        // currentTimeLock is set; otherwise it keeps its visibility from the
                        // layout.
                        if (appPreferences.sharedPreferences.getBoolean("getPinLockedOn11", false) || appPreferences.currentTimeLock)
                            rowBinding?.buttonPinLock?.visibility =
                                View.VISIBLE

                        if (appPreferences.sharedPreferences.getBoolean("getPatternLock", false))
                            rowBinding?.buttonPatternLock?.visibility =
                                View.VISIBLE

                        // Any non-empty stored answer enables the question button; the default
                        // empty string keeps it hidden.
                        if (appPreferences.sharedPreferences.getString("getQuestionAnswer", "") != "")
                            rowBinding?.buttonQuestion?.visibility =
                                View.VISIBLE

                        // INVISIBLE keeps the space of the time and date, so the rest of the
                        // layout does not move.
                        if (appPreferences.hideTimeAndDate) {
                            rowBinding?.txtDate?.visibility = View.INVISIBLE
                            rowBinding?.txtTime?.visibility = View.INVISIBLE
                        } else {
                            // A new main-thread handler is stored in the holder and timeoutTask is
                            // posted to run right away; what that task does is defined in
                            // VoiceRecognizerHolder.
                            VoiceRecognizerHolder.handler = Handler(Looper.getMainLooper())
                            VoiceRecognizerHolder.handler?.removeCallbacks(VoiceRecognizerHolder.timeoutTask)
                            VoiceRecognizerHolder.handler?.post(VoiceRecognizerHolder.timeoutTask)
                            val calendar = Calendar.getInstance()
                            val date = calendar.time
                            // The date is formatted once, when the overlay is built, as an
                            // abbreviated weekday, a two-digit day and the full month name in the
                            // default locale.
                            val dateFormat = SimpleDateFormat("EEE, dd MMMM", Locale.getDefault())
                            val formattedDate = dateFormat.format(date)
                            VoiceRecognizerHolder.overlayHolder?.txtDate?.text = formattedDate

                        }

                        val keyguardManager = context.applicationContext.getSystemService(
                            Context.KEYGUARD_SERVICE) as KeyguardManager
                        // The fingerprint icon needs both a secure device, meaning a PIN, pattern
                        // or password is set, and the fingerPrintLock preference.
                        if (keyguardManager.isDeviceSecure && appPreferences.fingerPrintLock)
                            rowBinding?.imgFingerPrint?.visibility =
                                View.VISIBLE

                        // buttonCurrentTime is never changed here, so its visibility comes from
                        // the layout; the "select lock" label is hidden only when all three lock
                        // buttons are GONE. After the first safe call, rowBinding is smart-cast to
                        // non-null.
                        if (rowBinding?.buttonPatternLock?.visibility == View.GONE
                            && rowBinding.buttonPinLock.visibility == View.GONE
                            && rowBinding.buttonCurrentTime.visibility == View.GONE
                        ) rowBinding.txtSelectLock.visibility = View.GONE

                        // PIN and pattern share one listener class, told apart by the integer
                        // passed with the context.
                        rowBinding?.buttonPinLock?.setOnClickListener(
                            LockOverlayListener(
                                context,
                                0
                            )
                        )
                        rowBinding?.buttonPatternLock?.setOnClickListener(
                            LockOverlayListener(
                                context,
                                1
                            )
                        )
                        // Three VoiceButtonClickListener instances share the binding and context
                        // and differ only in their integer argument.
                        rowBinding?.forgetPassword?.setOnClickListener(
                            VoiceButtonClickListener(
                                rowBinding,
                                context,
                                0
                            )
                        )
                        rowBinding?.buttonRecordAudio?.setOnClickListener(
                            VoiceButtonClickListener(
                                rowBinding,
                                context,
                                1
                            )
                        )
                        rowBinding?.buttonQuestion?.setOnClickListener(
                            VoiceButtonClickListener(
                                rowBinding,
                                context,
                                2
                            )
                        )
                    }
                }
            } else if (it.action.equals(Intent.ACTION_SCREEN_OFF)) {
                Log.d("asdfuhdas7ftasdf", "stopTime: ")
                // On screen-off, VoiceRecognizerHolder.dismiss is handed the context; no view or
                // window work is done here.
                context?.let { con -> VoiceRecognizerHolder.dismiss(con) }
            }
        }
    }
}
