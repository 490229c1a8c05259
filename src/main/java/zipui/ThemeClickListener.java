/*
 * Reads the binding once per click. Back works even without a binding, but the page buttons need
 * one and do nothing while it is null.
 */
package zipui;

import android.view.View;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ZipThemeFragment;

import bindings.ZipThemeBinding;

/**
 * The zip theme screen's buttons: back 0 goes back; 1 and 2 turn the pager to its first or second
 * page; 3 and 4 lead on to screens that have no route in this app's graph, so they do nothing here.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final ZipThemeFragment fragment;
    public final int index;

    public ThemeClickListener(ZipThemeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ZipThemeBinding binding = (ZipThemeBinding) fragment.binding;
        if (index == 0) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if ((index == 1 || index == 2) && binding != null) {
            // The page is the button index minus one: button 1 shows page 0, and button 2 shows
            // page 1.
            binding.themePager.setCurrentItem(index - 1);
        }
    }
}
