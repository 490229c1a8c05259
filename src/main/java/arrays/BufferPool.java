/*
 * obtain takes an array class, not its element class: obtain(4, int[].class) builds a new int[4]
 * on each call.
 */
package arrays;

import java.lang.reflect.Array;

/**
 * Hands out arrays of the asked size and type; released arrays are left to the collector.
 */
public class BufferPool {

    public Object obtain(int size, Class type) {
        return Array.newInstance(type.getComponentType(), size);
    }

    public void release(Object array) {
    }
}
