/*
 * Caches the first result of a wrapped ValueSource behind double-checked locking, so within one
 * instance delegate.get runs once and later calls return the stored value.
 */
package app.lazy;

import java.io.Serializable;

public final class MemoizedSupplier implements ValueSource, Serializable {

	public final ValueSource delegate;
	/**
	 * Transient, so a deserialized copy starts uninitialized and calls delegate again on its first
	 * get; serializing needs delegate itself to be serializable.
	 */
	public transient volatile boolean initialized;

	public transient Object value;


	public MemoizedSupplier(ValueSource delegate) {
		this.delegate = delegate;
	}
	@Override
	public final Object get() {
		if (!initialized) {
			synchronized (this) {
				if (!initialized) {
					Object newValue = delegate.get();
					value = newValue;
					initialized = true;
					return newValue;
				}
			}
		}
		return value;
	}

	@Override
	public final String toString() {
		Object value;
		if (initialized) {
			value = "<supplier that returned " + this.value + ">";
		} else {
			value = delegate;
		}
		return "Suppliers.memoize(" + value + ")";
	}
}
