/*
 * Lets code that expects a three-argument Kotlin function create the fingerprint success binding.
 * The one shared instance holds no state, and every call inflates a fresh
 * FingerprintSuccessBinding from the given inflater, parent and attach flag.
 */
package fingerprint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FingerprintSuccessBinding;

import kotlin.jvm.functions.Function3;

public final class FingerprintSuccessLayout implements Function3<LayoutInflater, ViewGroup, Boolean, FingerprintSuccessBinding> {
    public static final FingerprintSuccessLayout INSTANCE = new FingerprintSuccessLayout();

    private FingerprintSuccessLayout() {
    }

    @Override
    public FingerprintSuccessBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FingerprintSuccessBinding.inflate(inflater, parent, attachToParent);
    }
}
