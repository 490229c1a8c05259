/*
 * Stand-in for the Open Measurement SDK's state manager (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package tracking;

public final class AdConfigManager {
    public static final AdConfigManager instance = new AdConfigManager();

    public final AdInitializer initializer = new AdInitializer();
    public boolean initialized;
    public boolean active;
}
