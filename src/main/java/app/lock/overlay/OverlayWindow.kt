/*
 * Tracks the one overlay view recorded in overlayState and detaches it from the window manager on
 * request, clearing the record so a later call does nothing. overlayParams is a shared
 * full-screen, non-focusable, translucent application-overlay layout that callers can use when
 * adding views.
 */
package app.lock.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.widget.FrameLayout
import layouts.OverlayState

@SuppressLint("StaticFieldLeak")
object OverlayWindow {

    var overlayState: OverlayState? = null

    val overlayParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
        MATCH_PARENT, MATCH_PARENT,
        TYPE_APPLICATION_OVERLAY,
        FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    )

    //==================/-- Overlay screens --/=====================
    @JvmStatic fun removeOverlay(ctx: Context) {
        val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        overlayState?.let { state ->
            when (state.kind) {
                3 -> windowManager.removeView(state.view as FrameLayout)
                else -> windowManager.removeView(state.view as FrameLayout)
            }
            // Clearing the state afterwards means a repeated removeOverlay call skips removeView
            // instead of detaching the same view twice.
            overlayState = null
        }
    }
}
