/*
 * Listens to a ViewPager2 for the fragment it is given at construction, and kind chooses the
 * behaviour. The binding is read from the fragment on every page change rather than stored, so it
 * always matches the fragment's current view.
 */
package zipui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ZipThemeFragment;

import bindings.ZipThemeBinding;

/**
 * A zip pager's page changes: on the theme screen (kind 5) the button of the shown page is marked
 * selected; the setup pager (kind 4) needs nothing.
 */
public final class ZipPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Fragment fragment;
    public final int kind;

    public ZipPageChangeCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // The cast to ZipThemeFragment happens only after kind equals 5, so other kinds may pass
        // any Fragment. A null binding, meaning the view isn't created yet or is already
        // destroyed, makes the call do nothing.
        if (kind == 5 && ((ZipThemeFragment) fragment).binding != null) {
            ZipThemeBinding binding = (ZipThemeBinding) ((ZipThemeFragment) fragment).binding;
            // Position 0 selects only the first button and position 1 only the second; any other
            // position clears both.
            binding.firstPageButton.setSelected(position == 0);
            binding.secondPageButton.setSelected(position == 1);
        }
    }
}
