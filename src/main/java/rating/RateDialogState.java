/*
 * Holds the chosen star count in a public mutable field that callers read and change directly.
 */
package rating;

/**
 * The rate-us dialog's state: the number of stars chosen, 0 while none is.
 */
public final class RateDialogState {
    public int stars;

    // The second and third values are not used.
    public RateDialogState(int stars, int unusedA, int unusedB) {
        this.stars = stars;
    }
}
