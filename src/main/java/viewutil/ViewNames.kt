/*
 * Returns a view's transition name through ViewCompat, or null when the view has none.
 */
package viewutil

import android.view.View
import androidx.core.view.ViewCompat

object ViewNames {
    fun transitionName(view: View): String? = ViewCompat.getTransitionName(view)
}
