/*
 * Stand-in for the Open Measurement SDK's screen-state tracker (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package tracking;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ScreenStateTracker {
    public static final ScreenStateTracker instance = new ScreenStateTracker();

    public WeakReference<Context> contextRef;
}
