/*
 * Keeps one special-effects operation so that a caller can cancel it later through a().
 */
package androidx.fragment.app;

/**
 * A fragment special-effects operation; a() cancels it.
 */
public final class w1_2 {
    final SpecialEffectsController.Operation operation;

    w1_2(SpecialEffectsController.Operation operation) {
        this.operation = operation;
    }

    public void a() {
        operation.cancel();
    }
}
