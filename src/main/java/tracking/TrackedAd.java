/*
 * Keeps only a weak reference, so the view can still be garbage collected.
 */
package tracking;

import android.view.View;

import java.lang.ref.WeakReference;

public class TrackedAd {
    public final WeakReference<View> viewRef;

    public TrackedAd(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
