/*
 * Computes a value from the public delegate on the first get and returns the cached result
 * afterwards; delegate must be set before that first call, or requireNonNull throws.
 */
package app.lazy;

import java.util.Objects;

public final class LazySupplier implements ValueSource {

	public volatile ValueSource delegate;
	public volatile boolean initialized;
	public Object value;
	@Override
	public final Object get() {
		if (!initialized) {
			synchronized (this) {
				if (!initialized) {
					ValueSource d = delegate;
					Objects.requireNonNull(d);
					Object newValue = d.get();
					value = newValue;
					// initialized is volatile and written after value, so a thread reading true
					// also sees value; delegate is cleared afterwards and toString then reports
					// the result.
					initialized = true;
					delegate = null;
					return newValue;
				}
			}
		}
		return value;
	}

	@Override
	public final String toString() {
		Object value = delegate;
		if (value == null) {
			value = "<supplier that returned " + this.value + ">";
		}
		return "Suppliers.memoize(" + value + ")";
	}
}
