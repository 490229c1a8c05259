/*
 * Glide target for a notification's feature image. A loaded bitmap goes into the iv_feature view
 * of the given RemoteViews, then the notification is built from the shared builder and posted; a
 * failed load posts it without the image, so the notification appears either way.
 */
package notificationtargets

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Puts the feature image into the notification and posts it, also when the image fails. */
class FeatureImageTarget(
    context: Context,
    private val remoteViews: RemoteViews,
    private val notificationManager: NotificationManager,
    private val notificationId: Int,
    private val builder: NotificationCompat.Builder
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        remoteViews.setImageViewBitmap(R.id.iv_feature, resource)
        post()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        post()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * Uses the fixed id, so a repeat post replaces the notification already shown instead of
     * adding a second one.
     */
    private fun post() {
        notificationManager.notify(notificationId, builder.build())
    }
}
