/*
 * Lets code that expects a three-argument Kotlin function create the theme-apply binding. The one
 * shared instance holds no state, and each call inflates a fresh FingerprintThemeApplyBinding from
 * the given inflater, parent and attach flag.
 */
package fingerprint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FingerprintThemeApplyBinding;

import kotlin.jvm.functions.Function3;

public final class FingerprintThemeApplyLayout implements Function3<LayoutInflater, ViewGroup, Boolean, FingerprintThemeApplyBinding> {
    public static final FingerprintThemeApplyLayout INSTANCE = new FingerprintThemeApplyLayout();

    private FingerprintThemeApplyLayout() {
    }

    @Override
    public FingerprintThemeApplyBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FingerprintThemeApplyBinding.inflate(inflater, parent, attachToParent);
    }
}
