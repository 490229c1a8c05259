package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A screen's system-back handler, chosen by kind: 17 (the dashboard) leaves the app, every other
 * kind goes back one screen.
 */
public final class p0_2 extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public p0_2(Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 17:
                fragment.requireActivity().finishAffinity();
                return;
            default:
                NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
