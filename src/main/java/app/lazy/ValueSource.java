/*
 * Supplies one value on demand, typed only as Object.
 */
package app.lazy;

public interface ValueSource {
	Object get();
}
