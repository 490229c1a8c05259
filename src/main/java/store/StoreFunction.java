/*
 * Takes a database or a cursor as a plain Object, and callers cast it back themselves.
 */
package store;

/**
 * One step run against the event store's database or one of its cursors.
 */
public interface StoreFunction {
    Object apply(Object value);
}
