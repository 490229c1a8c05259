/*
 * Three modes whose declared order gives them the ordinals 0 to 2.
 */
package patternlock;

/** How MaterialLockView draws the entered pattern. */
public enum PatternDisplayMode {
    Correct,
    Animate,
    Wrong
}
