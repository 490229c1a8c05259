/*
 * Stand-in for the Open Measurement SDK's state manager (second copy) (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package trackingalt;

import tracking.AdInitializer;

public final class BannerConfigManager {
    public static final BannerConfigManager instance = new BannerConfigManager();

    public final AdInitializer initializer = new AdInitializer();
    public boolean initialized;
    public boolean active;
}
