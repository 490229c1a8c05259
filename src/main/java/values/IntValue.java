/*
 * A stored 4294967295 reads back as -1; Integer.toUnsignedLong recovers it.
 */
package values;

/** An unsigned int, kept in its signed bits. */
public final class IntValue {
    public final int data;

    public IntValue(int data) {
        this.data = data;
    }
}
