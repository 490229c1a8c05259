/*
 * Lets code that expects a three-argument Kotlin function create the fingerprint theme binding.
 * The single instance holds no state, and each call inflates a fresh FingerprintThemeBinding from
 * the inflater, parent and attach flag it receives.
 */
package fingerprint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FingerprintThemeBinding;

import kotlin.jvm.functions.Function3;

public final class FingerprintThemeInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FingerprintThemeBinding> {
    public static final FingerprintThemeInflater INSTANCE = new FingerprintThemeInflater();

    private FingerprintThemeInflater() {
    }

    @Override
    public FingerprintThemeBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FingerprintThemeBinding.inflate(inflater, parent, attachToParent);
    }
}
