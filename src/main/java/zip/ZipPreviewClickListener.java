/*
 * One class serves both buttons, told apart by the index fixed at construction. onClick acts only
 * for 0, sending the press through the activity's back dispatcher, so an enabled back callback
 * handles it before the default behaviour.
 */
package zip;

import android.view.View;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ZipPreviewFragment;

/**
 * The zip preview's buttons: back 0 goes back; the action button 1 leads on to a screen that has
 * no route in this app's graph, so it does nothing here.
 */
public final class ZipPreviewClickListener implements View.OnClickListener {
    public final ZipPreviewFragment fragment;
    public final int index;

    public ZipPreviewClickListener(ZipPreviewFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
