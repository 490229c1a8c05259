/*
 * Declares size and positional access; the valid index range is left to implementers.
 */
package collections;

/** A read-only list by index. */
public interface IndexedList {
    int getSize();

    Object get(int index);
}
