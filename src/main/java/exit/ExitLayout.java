/*
 * Adapts ExitBinding.inflate to Kotlin's three-argument function type, so the one shared INSTANCE
 * can stand wherever an inflater function is taken.
 */
package exit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ExitBinding;

import kotlin.jvm.functions.Function3;

public final class ExitLayout implements Function3<LayoutInflater, ViewGroup, Boolean, ExitBinding> {
    public static final ExitLayout INSTANCE = new ExitLayout();

    private ExitLayout() {
    }

    @Override
    public ExitBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ExitBinding.inflate(inflater, parent, attachToParent);
    }
}
