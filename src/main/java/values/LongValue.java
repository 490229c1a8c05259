/*
 * Values of 2^63 and above read back as negative; Long.toUnsignedString prints them correctly.
 */
package values;

/** An unsigned long, kept in its signed bits. */
public final class LongValue {
    public final long data;

    public LongValue(long data) {
        this.data = data;
    }
}
