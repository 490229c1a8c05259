/*
 * Passing true to the base constructor enables the callback from the start, so it receives system
 * back presses while it is registered. It reads the fragment's binding on every press. For
 * example, on page 2 a press shows page 1, and on page 0 it pops the navigation back stack.
 */
package zip;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ZipSetupFragment;

import databinding.ZipSetupBinding;

/** System back on the zip setup: a step back while the pager is past its first step, else leave the screen. */
public final class ZipSetupBackCallback extends OnBackPressedCallback {
    public final ZipSetupFragment fragment;
    public final int index;

    public ZipSetupBackCallback(ZipSetupFragment fragment, int index) {
        super(true);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void handleOnBackPressed() {
        ZipSetupBinding binding = (ZipSetupBinding) fragment.binding;
        // A null binding also pops the back stack instead of touching the pager.
        if (binding != null && binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        } else {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
