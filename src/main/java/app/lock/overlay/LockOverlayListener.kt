/*
 * Adds an unlock window through the WindowManager when the lock overlay is tapped. The PIN path
 * inflates the keypad and stores its binding in PinKeypadController.pinView. It then styles the
 * keypad from the saved button style or the saved background, wires the ten keys and the left
 * icon, and adds the window with PinKeypadController.overlayParams. The pattern path stores its
 * state in OverlayWindow.overlayState and gives the pattern view a PatternCompletionCallback. Both
 * static slots stop a second window from opening, and VoiceRecognizerHolder.dismiss clears them.
 */
package app.lock.overlay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.prefs.AppPreferences
import app.theme.binding.PinLayoutBinding
import app.ui.ThemeResources
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import layouts.OverlayState

/** Opens an unlock window over the lock overlay: 0 the PIN keypad, 1 the pattern. */
class LockOverlayListener(private val context: Context, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every kind other than 0 opens the pattern, so 1 and, for example, 5 behave the same.
        when (kind) {
            0 -> showPinLock()
            else -> showPatternLock()
        }
    }

    private fun showPinLock() {
        // A keypad is already showing. Returning here keeps two keypad windows from stacking.
        if (PinKeypadController.pinView != null) return
        val binding = PinLayoutBinding.inflate(LayoutInflater.from(context))
        // The binding is stored before the window is added, so any later tap finds it and returns
        // early.
        PinKeypadController.pinView = binding
        PinKeypadController.resetDots(binding)
        val prefs = AppPreferences.getInstance(context)
        val style = prefs.selectedButtonStyle
        // Maps the saved style name to a pair of drawable and text color. For example,
        // "BUTTON_STYLE_THREE" gives button_style_b3 and b3_txtColor. An unknown or missing name
        // gives null.
        val buttonStyle = when (style) {
            "BUTTON_STYLE_ONE" -> R.drawable.button_style_b1 to R.color.b1_txtColor
            "BUTTON_STYLE_TWO" -> R.drawable.button_style_b2 to R.color.b2_txtColor
            "BUTTON_STYLE_THREE" -> R.drawable.button_style_b3 to R.color.b3_txtColor
            "BUTTON_STYLE_FOUR" -> R.drawable.button_style_b4 to R.color.b4_txtColor
            "BUTTON_STYLE_FIVE" -> R.drawable.button_style_b5 to R.color.b5_txtColor
            "BUTTON_STYLE_SIX" -> R.drawable.button_style_b6 to R.color.b6_txtColor
            "BUTTON_STYLE_SEVEN" -> R.drawable.button_style_b7 to R.color.b7_txtColor
            else -> null
        }
        if (buttonStyle != null) {
            PinKeypadController.applyStyle(
                buttonStyle.first, buttonStyle.second, binding, ThemeResources.getButtonStyleColor(style)
            )
        } else {
            // No known button style was found, so the saved background preference picks both the
            // fill color and the picture of backgroundImage.
            binding.backgroundImage.setBackgroundColor(
                ContextCompat.getColor(context, ThemeResources.getButtonStyleColor(prefs.selectedBackground))
            )
            binding.backgroundImage.setImageResource(ThemeResources.getBackgroundDrawable(prefs.selectedBackground))
        }
        listOf(
            binding.key1, binding.key2, binding.key3, binding.key4, binding.key5,
            binding.key6, binding.key7, binding.key8, binding.key9, binding.key10
        ).forEachIndexed { index, key -> key.setOnClickListener(NumberButtonClickListener(index, context, binding)) }
        // The left icon removes the keypad through PinKeypadController.removeOverlay.
        binding.iconLeft.setOnClickListener { PinKeypadController.removeOverlay(context) }
        // The window is added last, after styling and listeners, so it appears fully set up.
        windowManager().addView(binding.root, PinKeypadController.overlayParams)
    }

    private fun showPatternLock() {
        // The same single-window guard as the PIN path, using OverlayWindow.overlayState.
        if (OverlayWindow.overlayState != null) return
        val state = OverlayState.inflate(LayoutInflater.from(context))
        OverlayWindow.overlayState = state
        // The callback gets the preferences, the context and this window's state, so it can reach
        // the window it completes.
        state.patternView.setOnPatternListener(
            PatternCompletionCallback(AppPreferences.getInstance(context), context, state)
        )
        windowManager().addView(state.view, OverlayWindow.overlayParams)
    }

    /**
     * Resolved from this listener's context on every call rather than cached.
     */
    private fun windowManager() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
