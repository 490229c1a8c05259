/*
 * If the feature target has already posted, the lookup finds it and posts again so the icon
 * appears. If the icon comes first, it is only written into the views and shows once the feature
 * target posts.
 */
package notificationtargets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Puts the pushed app icon into the notification; re-posts it if it is already shown. */
class IconTarget(context: Context, private val remoteViews: RemoteViews) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        remoteViews.setImageViewBitmap(R.id.iv_icon, resource)
        FeatureImageTarget.posted[remoteViews]?.get()?.post()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
