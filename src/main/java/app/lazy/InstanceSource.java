/*
 * Wraps one fixed object as a ValueSource whose get returns it unchanged; equality and hashing
 * follow the held object, so two wrappers of equal values compare equal.
 */
package app.lazy;

import java.io.Serializable;
import java.util.Arrays;

import app.util.ArgChecks;

public final class InstanceSource implements ValueSource, Serializable {

	public final Object value;

	public InstanceSource(Object value){
		this.value = value;
	}
	@Override
	public final boolean equals(Object obj) {

		if (obj instanceof InstanceSource){

			InstanceSource other= (InstanceSource) obj;
			return  ArgChecks.equal(value,other.value);

		}
		return false;
	}

	@Override
	public final Object  get() {
		return value;
	}

	@Override
	public final int hashCode(){
		// Arrays.hashCode over a one-element array gives 31 plus the value's hash code, or 31 when
		// value is null.
		return Arrays.hashCode(new Object[]{value});
	}

	@Override
	public final String toString() {
		return "Suppliers.ofInstance(" + value + ")";
	}
}
