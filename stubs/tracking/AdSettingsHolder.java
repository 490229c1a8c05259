/*
 * Stand-in for the Open Measurement SDK's settings holder (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package tracking;

import android.content.Context;

public final class AdSettingsHolder {
    public static final AdSettingsHolder instance = new AdSettingsHolder();

    public Context context;

    public void init(Context context) {
        this.context = context;
    }
}
