/*
 * Walks a byte, int, long, short or object array, an indexed list or an indexed container from
 * index 0 in order, read-only. The kind code fixed at construction picks which cast and which
 * length or size check hasNext and next use, so source must really be of the matching type or a
 * ClassCastException follows. Primitive elements come back wrapped in ByteValue, IntValue,
 * LongValue or ShortValue objects, while list, container and object-array elements are returned as
 * stored. The public position field is the only mutable state, and next is the only method here
 * that changes it.
 */
package app.arrays;

import java.util.Iterator;
import java.util.NoSuchElementException;

import collections.IndexedList;
import kotlin.jvm.internal.Intrinsics;
import markers.MappedMarker;
import values.ByteValue;
import values.IntValue;
import values.LongValue;
import values.ShortValue;

public class ArrayIterator implements Iterator, MappedMarker {
    // kind: 0 container, 1 byte[], 2 int[], 3 long[], 4 short[], 5 list, anything else Object[]
    public final Object source;
    /**
     * Fixed per instance. The typed constructors set 1 to 4 and 6, while the two-argument
     * constructor accepts any code. Code 6 and every other unlisted code go through the default
     * Object[] branch.
     */
    public final int kind;

    /**
     * Index of the next element to return, starting at 0.
     */
    public int position;

    /**
     * Stores the kind code and source as given, with no null test, unlike the typed constructors.
     */
    public ArrayIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Uses kind 6, which hasNext and next handle in their default Object[] branch.
     */
    public ArrayIterator(Object[] array) {
        super();
        this.kind=6;
        Intrinsics.checkNotNullParameter(array, "array");
        source = array;
    }

    public ArrayIterator(byte[] array) {
        super();
        this.kind=1;
        Intrinsics.checkNotNullParameter(array, "array");
        source = array;
    }
    public ArrayIterator(int[] array) {
        super();
        this.kind=2;
        Intrinsics.checkNotNullParameter(array, "array");
        source = array;
    }
    public ArrayIterator(long[] array) {
        super();
        this.kind=3;
        Intrinsics.checkNotNullParameter(array, "array");
        source = array;
    }
    public ArrayIterator(short[] array) {
        super();
        this.kind=4;
        Intrinsics.checkNotNullParameter(array, "array");
        source = array;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 4:
                return position < ((short[])source).length;
            case 3:
                return position < ((long[])source).length;
            case 2:
                return position < ((int[])source).length;
            case 1:
                return position < ((byte[])source).length;
            case 0:
                return position < ((IndexedContainer) source).size();
            case 5:
                return position < ((IndexedList)source).getSize();
            default:
                return position < ((Object[])source).length;
        }

    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                return ((IndexedContainer) source).get(position++);
            }
            case 1: {
                // The bound is checked before position moves, so a failed call leaves position
                // unchanged. For example, length 2 at position 2 throws with message "2" and
                // position stays 2.
                int index = position;

                byte[] array = ((byte[]) source);
                if (index >= array.length) {
                    throw new NoSuchElementException(String.valueOf(position));
                }
                position = index + 1;
                return new ByteValue(array[index]);
            }
            case 2: {
                int index = position;

                int[] array = ((int[]) source);
                if (index >= array.length) {
                    throw new NoSuchElementException(String.valueOf(position));
                }
                position = index + 1;
                return new IntValue(array[index]);
            }
            case 3: {
                int index = position;

                long[] array = ((long[]) source);
                if (index >= array.length) {
                    throw new NoSuchElementException(String.valueOf(position));
                }
                position = index + 1;
                return new LongValue(array[index]);
            }
            case 4: {
                int index = position;

                short[] array = ((short[]) source);
                if (index >= array.length) {
                    throw new NoSuchElementException(String.valueOf(position));
                }
                position = index + 1;
                return new ShortValue(array[index]);
            }
            case 5: {
                // Reuses hasNext for the size test, so the list is read only when position is
                // below getSize.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((IndexedList) source).get(position++);
            }
            default: {
                try {
                    // The index is read and then incremented. On a length-3 array at position 3,
                    // the read fails at index 3 and position becomes 4, so the catch restores it
                    // to 3 before throwing.
                    return ((Object[]) source)[position++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            }
        }
    }


    @Override
    public final void remove() {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
