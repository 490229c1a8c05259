/*
 * A stored 65535 reads back as -1; mask data with 0xFFFF to recover it.
 */
package values;

/** An unsigned short, kept in its signed bits. */
public final class ShortValue {
    public final short data;

    public ShortValue(short data) {
        this.data = data;
    }
}
