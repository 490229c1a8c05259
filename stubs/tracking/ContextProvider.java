/*
 * Stand-in for the Open Measurement SDK's application-context holder (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package tracking;

import android.content.Context;

public final class ContextProvider {
    public static final ContextProvider instance = new ContextProvider();

    public Context appContext;
}
