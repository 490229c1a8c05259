/*
 * Holds process-wide state for the voice lock overlay in one object. Its fields are marked
 * @JvmField, so Java code reads them directly. startRecognition creates the speech recognizer and
 * attaches a VoiceRecognitionListener. timeoutTask refreshes the clock text every second while
 * handler keeps reposting it. dismiss tears everything down in one pass: it removes the overlay
 * and the PIN, pattern and question windows and clears their static slots, so LockOverlayListener
 * can open them again.
 */
package app.lock.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import app.theme.binding.AnimatedRowBinding
import java.text.SimpleDateFormat
import java.util.Date

/** State of the voice lock overlay shown on screen on: its window, clock and speech recognizer. */
@SuppressLint("StaticFieldLeak")
object VoiceRecognizerHolder {

    /**
     * Static for the life of the process, so any context stored here stays reachable until it is
     * replaced.
     */
    @JvmField
    var appContext: Context? = null

    @JvmField
    var listening = false

    @JvmField
    var overlayHolder: AnimatedRowBinding? = null

    /**
     * Full-screen and translucent. Because of FLAG_NOT_FOCUSABLE the window never takes key input
     * focus.
     */
    @JvmField
    val overlayParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
        MATCH_PARENT, MATCH_PARENT,
        TYPE_APPLICATION_OVERLAY,
        FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    )

    @JvmField
    var pendingText = ""

    @JvmField
    var timeFormat: SimpleDateFormat? = null

    @JvmField
    var handler: Handler? = null

    @JvmField
    val timeoutTask: Runnable = object : Runnable {
        // Reposts itself every 1000 ms until dismiss removes it. If there is no overlay, the text
        // update is skipped but the task still reposts. If handler is null, it does not repost and
        // the clock stops.
        override fun run() {
            overlayHolder?.txtTime?.text = timeFormat?.format(Date())
            handler?.postDelayed(this, 1000L)
        }
    }

    @JvmField
    var recognizedText = ""

    @JvmField
    var lastCommand = ""

    @JvmField
    var recognizer: SpeechRecognizer? = null

    /**
     * Built once and shared. It asks for one result with partial results, and each
     * startRecognition overwrites its calling-package extra.
     */
    @JvmField
    val recognizerIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en")
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
        .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)

    /** A receiver's context may not bind services, so the recognizer gets the application's. */
    @JvmStatic
    fun startRecognition(context: Context) {
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
        recognizer = SpeechRecognizer.createSpeechRecognizer(context.applicationContext)
        recognizer?.setRecognitionListener(VoiceRecognitionListener())
    }

    /** Removes the lock overlay and every unlock window over it, and stops the clock and recognizer. */
    @JvmStatic
    fun dismiss(context: Context) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Each removal is guarded separately. removeView throws for a view that is not attached,
        // and the guard keeps that from stopping the rest of the teardown.
        fun remove(view: View?) {
            try {
                view?.let { windowManager.removeView(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every slot is nulled even when its removal failed, so the guards in LockOverlayListener
        // always let a new window open afterwards.
        remove(overlayHolder?.root)
        overlayHolder = null
        remove(PinKeypadController.pinView?.root)
        PinKeypadController.pinView = null
        remove(OverlayWindow.overlayState?.view)
        OverlayWindow.overlayState = null
        remove(QuestionLockOverlay.overlayBinding?.root)
        QuestionLockOverlay.overlayBinding = null
        // Stops the clock loop. Without this, timeoutTask would keep reposting after the overlay
        // is gone.
        handler?.removeCallbacks(timeoutTask)
        // Releases the recognizer. Nulling the field means the next startRecognition creates a
        // fresh one.
        recognizer?.destroy()
        recognizer = null
        listening = false
        lastCommand = ""
    }
}
