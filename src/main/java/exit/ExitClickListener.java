/*
 * One listener class serves all exit-screen buttons; the index fixed at construction chooses the
 * action taken on the stored fragment.
 */
package exit;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.ExitFragment;

/**
 * The exit screen's buttons: back 0 and cross 1 close the exit screen; OK 2 and cancel 3 leave the
 * app.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final ExitFragment fragment;
    public final int index;

    public ExitClickListener(ExitFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
            case 1:
                // Throws IllegalStateException if the fragment is not hosted under a
                // NavHostFragment.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            // Any index other than 0 or 1, not just 2 and 3, finishes the host activity.
            default:
                fragment.requireActivity().finish();
        }
    }
}
