/*
 * The base for the listeners of several screens, which pass their fragment and index up through
 * this constructor. requireActivity throws if the fragment is detached when the tap arrives.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A screen's back button: hands the tap to the activity's back dispatcher, so the screen's own
 * back callback runs; the kind is not used.
 */
public class BackButtonClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public BackButtonClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
