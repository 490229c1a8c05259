/*
 * Runs a four-digit PIN keypad shown as a system overlay. enterDigit fills four slots in order and
 * marks a dot for each. On the fourth digit it checks the entry against the stored PIN or, when
 * time lock is on, against the current clock time. A match removes the overlay through
 * removeOverlay and dismisses VoiceRecognizerHolder, and every outcome ends with resetDots, which
 * empties the slots and restores the dots. applyStyle recolors the keypad from color and drawable
 * resource ids and does not depend on the entry state.
 */
package app.lock.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.prefs.AppPreferences
import app.theme.binding.PinLayoutBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PinKeypadController {

    /**
     * Binding of the keypad currently attached to the window manager; removeOverlay detaches this
     * one, not the binding passed to enterDigit.
     */
    var pinView: PinLayoutBinding? = null
    /**
     * Each slot holds one entered digit, with -1 meaning empty; enterDigit fills them strictly in
     * the order one, two, three, four.
     */
    var pinOne = -1
    var pinTwo = -1
    var pinThree = -1
    var pinFour = -1

    /**
     * Full-screen translucent overlay that is not focusable, so it never takes key or input-method
     * focus.
     */
    val overlayParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
        MATCH_PARENT,
        MATCH_PARENT,
        TYPE_APPLICATION_OVERLAY,
        FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    )



    @JvmStatic fun removeOverlay(ctx: Context){
        val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        pinView?.let {
            windowManager.removeView(it.root)
            pinView = null
        }
    }

    fun applyStyle(
        buttonStyle: Int, keypadTextColor: Int, binding: PinLayoutBinding?, background: Int,
    ) {
        // A null binding leaves the keypad untouched.
        val bind = binding ?: return

        //BG
        bind.backgroundImage.apply {
            // background, like keypadTextColor, is a color resource id resolved against the view's
            // context; clearing the image resource lets the plain color show.
            setBackgroundColor(ContextCompat.getColor(context, background))
            setImageResource(0) // remove previous image
        }

        //Buttons
        bind.container.setBackgroundResource(buttonStyle)
        bind.key1.setBackgroundResource(buttonStyle)
        bind.key2.setBackgroundResource(buttonStyle)
        bind.key3.setBackgroundResource(buttonStyle)
        bind.key4.setBackgroundResource(buttonStyle)
        bind.key5.setBackgroundResource(buttonStyle)
        bind.key6.setBackgroundResource(buttonStyle)
        bind.key7.setBackgroundResource(buttonStyle)
        bind.key8.setBackgroundResource(buttonStyle)
        bind.key9.setBackgroundResource(buttonStyle)
        bind.key10.setBackgroundResource(buttonStyle)

        bind.bottomBar.setBackgroundResource(buttonStyle)
        bind.topBar.setBackgroundResource(buttonStyle)


        // Text color
        bind.key1.tint(keypadTextColor)
        bind.key2.tint(keypadTextColor)
        bind.key3.tint(keypadTextColor)
        bind.key4.tint(keypadTextColor)
        bind.key5.tint(keypadTextColor)
        bind.key6.tint(keypadTextColor)
        bind.key7.tint(keypadTextColor)
        bind.key8.tint(keypadTextColor)
        bind.key9.tint(keypadTextColor)
        bind.key10.tint(keypadTextColor)

        //icons
        bind.iconLeft.setColorFilter(ContextCompat.getColor(bind.iconLeft.context, keypadTextColor))
        bind.iconRight.setColorFilter(ContextCompat.getColor(bind.iconRight.context, keypadTextColor))
        bind.iconBottom.setColorFilter(ContextCompat.getColor(bind.iconRight.context, keypadTextColor))
    }

    // Sets the text color from a color resource
    fun TextView.tint(c: Int) = setTextColor(ContextCompat.getColor(context, c))

    @JvmStatic fun enterDigit(digit: Int, context: Context, binding: PinLayoutBinding?) {
        // Only the first empty slot is filled per call, and returning leaves later slots untouched
        // until their turn.
        if (pinOne == -1) {
            pinOne = digit
            binding?.dotOne?.setBackgroundResource(R.drawable.bg_button_style_selected_dot)
            return
        }
        if (pinTwo == -1) {
            pinTwo = digit
            binding?.dotTwo?.setBackgroundResource(R.drawable.bg_button_style_selected_dot)
            return
        }
        if (pinThree == -1) {
            pinThree = digit
            binding?.dotThree?.setBackgroundResource(R.drawable.bg_button_style_selected_dot)
            return
        }
        if (pinFour == -1) {
            pinFour = digit
            binding?.dotFour?.setBackgroundResource(R.drawable.bg_button_style_selected_dot)

            // Now we have 4 digits: validate
            val prefs = AppPreferences.getInstance(context)
            // The four digits are joined for the time comparison, so 1, 4, 0, 5 gives "1405".
            val entered = "$pinOne$pinTwo$pinThree$pinFour"

            // The stored digits are compared slot by slot, and a match also requires the
            // getPinLockedOn11 flag to be true.
            val correct = pinOne == prefs.lockPinOne &&
                    pinTwo == prefs.preferences.getInt("getLockPinTwo", -1) &&
                    pinThree == prefs.preferences.getInt("getLockPinThree", -1) &&
                    pinFour == prefs.preferences.getInt("getLockPinFour", -1) &&
                    prefs.preferences.getBoolean("getPinLockedOn11", false)

            if (correct) {
                removeOverlay(context)
                VoiceRecognizerHolder.dismiss(context)
                resetDots(binding)
                return
            }

            // If time-lock is ON, allow current time as valid PIN
            if (prefs.currentTimeLock) {
                // The pattern follows the device's 12- or 24-hour setting: at 14:05 the 24-hour
                // form gives "1405" and the 12-hour form gives "0205", so entering 0, 2, 0, 5
                // unlocks in 12-hour mode.
                val is24 = DateFormat.is24HourFormat(context)
                val pattern = if (is24) "HHmm" else "hhmm"
                val nowRaw = SimpleDateFormat(pattern, Locale.US).format(Date())

                // Normalize (remove AM/PM, spaces and colon) to compare with entered digits
                val timeDigits = if (is24) {
                    nowRaw.replace(":", "")
                } else {
                    nowRaw.replace(":", "").replace(" ", "")
                        .replace("AM", "").replace("PM", "")
                        .replace("am", "").replace("pm", "")
                }

                if (timeDigits == entered) {
                    removeOverlay(context)
                    VoiceRecognizerHolder.dismiss(context)
                    resetDots(binding)
                    return
                }
            }

            // Wrong PIN
            binding?.errorView?.visibility = View.VISIBLE
            // A wrong entry shows the error view and clears the slots, so the next digit starts a
            // new attempt.
            resetDots(binding)
        }
    }

    /**
     * Called on every outcome of a four-digit entry, so the slots never stay full; it also puts
     * every dot back to the unselected drawable.
     */
    fun resetDots(binding: PinLayoutBinding?) {
        pinOne = -1
        pinTwo = -1
        pinThree = -1
        pinFour = -1

        binding?.dotOne?.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
        binding?.dotTwo?.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
        binding?.dotThree?.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
        binding?.dotFour?.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
    }
}
