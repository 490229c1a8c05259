/*
 * A lazy supplier of the host activity's default view-model factory.
 */
package app.clicks

import androidx.fragment.app.Fragment

/**
 * Supplies the activity's default view-model factory, so a screen's view model is the one shared
 * by the activity; the kind is not used.
 */
class ViewModelFactory(
    val fragment: Fragment,
    val kind: Int,
) : Function0<Any> {

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so invoke works
     * only while the fragment is attached.
     */
    override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
