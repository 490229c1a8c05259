/*
 * Stand-in for the Open Measurement SDK's display state (second copy) (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package displayalt;

import android.view.WindowManager;

public final class DisplayState {
    public static float density;
    public static WindowManager windowManager;

    private DisplayState() {
    }
}
