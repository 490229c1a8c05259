/*
 * A stored 255 reads back as -1; mask data with 0xFF to get 255.
 */
package values;

/** An unsigned byte, kept in its signed bits. */
public final class ByteValue {
    public final byte data;

    public ByteValue(byte data) {
        this.data = data;
    }
}
