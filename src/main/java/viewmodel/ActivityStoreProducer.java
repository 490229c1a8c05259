/*
 * Each invoke returns the store of the fragment's current activity, so fragments that use this
 * producer share the same view-model instances. requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view-model store of the fragment's activity, so view models are shared across
 * screens; the kind is not used.
 */
public final class ActivityStoreProducer implements Function0<ViewModelStore> {
    public final Fragment fragment;
    public final int kind;

    public ActivityStoreProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
