/*
 * One static helper that shifts a value down by one: 3 gives 2, and 0 gives -1 with no range
 * check.
 */
package ordinals;

public final class Ordinals {

    private Ordinals() {
    }

    /**
     * Device types count from 1; ordinals from 0.
     */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
