/*
 * Keeps a private full-screen, non-focusable, translucent overlay layout and a static helper that
 * looks up the WindowManager system service from a given context.
 */
package app.lock.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY

object WindowParams {

    private val overlayParams = WindowManager.LayoutParams(
        MATCH_PARENT,
        MATCH_PARENT,
        TYPE_APPLICATION_OVERLAY,
        FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    )

    @JvmStatic fun fetchWindowManager(ctx: Context) {
        // The service is looked up from ctx on each call, and the result stays local to this call.
        val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
}
