/*
 * Holds one shared AppInitializer built with variant 0.
 */
package app.init;

public abstract class AppHolder {
    public static final AppInitializer defaultInstance = new AppInitializer(0);
}
