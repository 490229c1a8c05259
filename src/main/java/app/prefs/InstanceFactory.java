/*
 * Returns an object on each get, typed only as Object.
 */
package app.prefs;

public interface InstanceFactory {
    Object get();
}
