/*
 * Makes a Loader from the given LoaderRegistry.
 */
package app.prefs;

public interface LoaderFactory {
    Loader createFactory(LoaderRegistry factories);
}
