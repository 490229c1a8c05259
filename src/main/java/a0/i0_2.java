package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * The app's merged notification builder: u holds the icon, flags and sound as set on it, q and r
 * the custom content views, g the content intent. build() hands them to the real builder.
 */
public class i0_2 extends NotificationCompat.Builder {
    public final Notification u = new Notification();
    public RemoteViews q;
    public RemoteViews r;
    public PendingIntent g;

    public i0_2(Context context, String channelId) {
        super(context, channelId);
    }

    public void c(int mask, boolean value) {
        if (value) {
            u.flags |= mask;
        } else {
            u.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setSmallIcon(u.icon);
        setCustomContentView(q);
        setCustomBigContentView(r);
        setContentIntent(g);
        setAutoCancel((u.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setOnlyAlertOnce((u.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        setSound(u.sound, u.audioStreamType);
        Notification notification = super.build();
        if (u.audioAttributes != null) {
            notification.audioAttributes = u.audioAttributes;
        }
        return notification;
    }
}
