/*
 * Lets code that expects a three-argument Kotlin function create the theme success binding. The
 * single instance keeps no state, and each call inflates a fresh FingerprintThemeSuccessBinding
 * from the inflater, parent and attach flag it is given.
 */
package fingerprint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FingerprintThemeSuccessBinding;

import kotlin.jvm.functions.Function3;

public final class FingerprintThemeSuccessInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FingerprintThemeSuccessBinding> {
    public static final FingerprintThemeSuccessInflater INSTANCE = new FingerprintThemeSuccessInflater();

    private FingerprintThemeSuccessInflater() {
    }

    @Override
    public FingerprintThemeSuccessBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FingerprintThemeSuccessBinding.inflate(inflater, parent, attachToParent);
    }
}
