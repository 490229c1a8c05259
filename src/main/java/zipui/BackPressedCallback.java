/*
 * Enabled from construction, so while it is registered it takes system back presses ahead of the
 * default handling and pops one entry off the fragment's navigation back stack, whichever of the
 * three screens it belongs to.
 */
package zipui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** System back on a zip screen (status 1, success 2, theme 3): goes back one screen. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public BackPressedCallback(Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
