/*
 * Reports whether a value is present separately from returning the value.
 */
package app.lazy;

/** A value that may be absent. */
public abstract class OptionalValue {

	public abstract Object get();

	public abstract boolean isPresent();
}
