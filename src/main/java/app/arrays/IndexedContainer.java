/*
 * Gives read access by position: a size and the element at an index.
 */
package app.arrays;

public interface IndexedContainer {
    int size();

    Object get(int index);
}
