/*
 * Holds a session's view only weakly, so viewRef.get() can return null once the view is collected.
 */
package adsession;

import android.view.View;

import java.lang.ref.WeakReference;

public class TrackedSession {
    public final WeakReference<View> viewRef;

    public TrackedSession(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
