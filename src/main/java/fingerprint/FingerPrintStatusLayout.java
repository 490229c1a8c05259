/*
 * Lets code that expects a three-argument Kotlin function create the fingerprint status binding.
 * The one shared instance holds no state, and every call inflates a fresh FingerPrintStatusBinding
 * from the inflater, parent and attach flag it is given.
 */
package fingerprint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FingerPrintStatusBinding;

import kotlin.jvm.functions.Function3;

public final class FingerPrintStatusLayout implements Function3<LayoutInflater, ViewGroup, Boolean, FingerPrintStatusBinding> {
    public static final FingerPrintStatusLayout INSTANCE = new FingerPrintStatusLayout();

    private FingerPrintStatusLayout() {
    }

    @Override
    public FingerPrintStatusBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FingerPrintStatusBinding.inflate(inflater, parent, attachToParent);
    }
}
