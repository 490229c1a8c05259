/*
 * Stand-in for the Open Measurement SDK's SDK activation entry (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package sdk;

import android.content.Context;

public final class SdkInitializer {
    private static final SdkInitializer PRIMARY = new SdkInitializer();
    private static final SdkInitializer SECONDARY = new SdkInitializer();

    public Context context;

    public static SdkInitializer primary() {
        return PRIMARY;
    }

    public static SdkInitializer secondary() {
        return SECONDARY;
    }

    public void init(Context context) {
        this.context = context;
    }
}
