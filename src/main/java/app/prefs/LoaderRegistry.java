/*
 * An empty class passed to LoaderFactory.createFactory; it holds no state.
 */
package app.prefs;

public class LoaderRegistry {
}
