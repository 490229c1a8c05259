/*
 * Stand-in for the Open Measurement SDK's display state (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package display;

import android.view.WindowManager;

public final class WindowState {
    public static float density;
    public static WindowManager windowManager;

    private WindowState() {
    }
}
