/*
 * Declares a single swipe-dismiss attempt on a view, which returns a boolean result.
 */
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean trySwipeDismiss(View view);
}
