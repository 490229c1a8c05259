package androidx.datastore.preferences.protobuf;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's exception for a when that matched no branch; the kind is not used.
 */
public final class q1_2 extends NoWhenBranchMatchedException {

    public q1_2(int kind) {
        super();
    }
}
