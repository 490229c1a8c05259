/*
 * Can be implemented with no code, since its only method already has an empty body.
 */
package patternlock;

/**
 * Told when a MaterialLockView pattern is cleared; listeners that do not care keep this no-op.
 */
public interface PatternClearListener {
    default void onCleared() {
    }
}
