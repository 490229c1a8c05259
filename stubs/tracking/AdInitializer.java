/*
 * Stand-in for the Open Measurement SDK's device-volume and state initializer (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package tracking;

import android.content.Context;

public final class AdInitializer {
    public Context context;
    public Object owner;
    public int kind;
    public boolean active;

    public void setUp(Context context) {
        this.context = context;
    }

    public void start() {
        active = true;
    }
}
