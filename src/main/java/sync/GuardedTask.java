/*
 * A single method that does the work and returns an untyped Object result.
 */
package sync;

/**
 * Work that runs while holding the store's lock.
 */
public interface GuardedTask {
    Object execute();
}
