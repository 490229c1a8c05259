/*
 * A marker type with no methods, implemented by the loaders in this package.
 */
package app.prefs;

public interface Loader {
}
