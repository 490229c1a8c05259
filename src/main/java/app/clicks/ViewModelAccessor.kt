package app.clicks

import androidx.fragment.app.Fragment

/**
 * Both branches call requireActivity, which throws if the fragment is not attached.
 */
class ViewModelAccessor(
    val fragment: Fragment,
    val kind: Int,
) : Function0<Any> {

    // Odd kinds up to 23 yield the activity's ViewModelStore, all others its default factory
    override fun invoke(): Any =
        if (kind in 1..23 && kind % 2 == 1) fragment.requireActivity().viewModelStore
        else fragment.requireActivity().defaultViewModelProviderFactory
}
