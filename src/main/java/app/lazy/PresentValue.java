/*
 * Holds a value that is always reported present; equals and hashCode call methods on value
 * directly, so value must be non-null for them to work.
 */
package app.lazy;

/** Optional holding a present value. */

public final class PresentValue extends OptionalValue {

	public final Object value;

	public PresentValue(Object value) {
		super();
		this.value = value;
	}

	@Override
	public final Object get() {
		return value;
	}
	@Override
	public final boolean isPresent() {
		return true;
	}
	@Override
	public final boolean equals(Object obj) {
		// Only another PresentValue can be equal, so any other OptionalValue gives false.
		if (obj instanceof PresentValue) {
			PresentValue other = (PresentValue) obj;
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return 0x598df91c + value.hashCode();
	}

	@Override
	public final String toString() {
		return "Optional.of(" + value + ")";
	}

}
