/*
 * Dispatches on the index fixed at construction. Back goes through the activity's back dispatcher
 * so that registered back callbacks run. The switch reads the stored flag, writes its inverse and
 * then redraws the status, so the screen shows the value just saved.
 */
package zipui;

import android.view.View;

import app.prefs.PreferenceWriter;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ZipStatusFragment;

/**
 * The zip status screen's views: back 0 goes back; the switch 1 turns the zip lock on or off and
 * shows the new state; the buttons 2 and 3 lead on to screens that have no route in this app's
 * graph, so they do nothing here.
 */
public final class StatusClickListener implements View.OnClickListener {
    public final ZipStatusFragment fragment;
    public final int index;

    public StatusClickListener(ZipStatusFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (index == 1) {
            // For example, a stored true gives enabled false, so false is written and the off
            // status is shown.
            boolean enabled = !fragment.prefs().isZipLockEnabled();
            PreferenceWriter.putBoolean(fragment.prefs().preferences, "isZipLockEnabled", enabled);
            if (enabled) {
                fragment.showOnStatus();
            } else {
                fragment.showOffStatus();
            }
        }
    }
}
