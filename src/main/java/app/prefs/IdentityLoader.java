/*
 * A Loader that only keeps a reference to the preferences object.
 */
package app.prefs;

public final class IdentityLoader implements Loader {
    public final AppPreferences factory;

    public IdentityLoader(AppPreferences factory) {
        this.factory = factory;
    }
}
