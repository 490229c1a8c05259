/*
 * Stand-in for the Open Measurement SDK's settings holder (second copy) (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package trackingalt;

import android.content.Context;

public final class ConfigLoader {
    public static final ConfigLoader instance = new ConfigLoader();

    public Context context;

    public void init(Context context) {
        this.context = context;
    }
}
