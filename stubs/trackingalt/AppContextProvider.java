/*
 * Stand-in for the Open Measurement SDK's application-context holder (second copy) (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package trackingalt;

import android.content.Context;

public final class AppContextProvider {
    public static final AppContextProvider instance = new AppContextProvider();

    public Context appContext;
}
