/*
 * Handles clicks on the theme screen by the index fixed at construction. Index 0 or 1 moves the
 * fragment's ViewPager2 to the page with that number, and any other index sends a back press to
 * the hosting activity.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import databinding.FragmentThemeBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme.ThemeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeClickListener implements View.OnClickListener {

    /**
     * 0 and 1 double as target page numbers, and every other value means back.
     */
    public final int index;
    public final ThemeFragment fragment;

    public ThemeClickListener(ThemeFragment themeFragment, int index) {
        this.index = index;
        this.fragment = themeFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ViewPager2 pager = null;
        ThemeFragment fragment = this.fragment;
        switch (index) {
            case 0:
                int i = ThemeFragment.defaultAdType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentThemeBinding binding = fragment.binding;
                // A null binding leaves pager null, so the click is ignored rather than failing.
                if (binding != null) {
                    pager = (ViewPager2) binding.mViewPager;
                }
                if (pager != null) {
                    pager.setCurrentItem(0);
                    return;
                }
                return;
            case 1:
                int i3 = ThemeFragment.defaultAdType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentThemeBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    pager = (ViewPager2) binding2.mViewPager;
                }
                if (pager != null) {
                    pager.setCurrentItem(1);
                    return;
                }
                return;
            default:
                int i4 = ThemeFragment.defaultAdType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the page cases, this path has no binding check, and requireActivity
                // throws if the fragment is not attached to an activity.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
