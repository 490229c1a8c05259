/*
 * Creates a new fragment each time the pager asks for a page, as FragmentStateAdapter expects:
 * RewardFragment at 0 and RewardHost at any other position. Because the count is fixed at 2,
 * ViewPager2 only asks for positions 0 and 1.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.RewardFragment;
import app.ui.RewardHost;

/**
 * The two pages of the theme screen: 0 is the backgrounds page, 1 the button styles page.
 */
public final class ThemePagerAdapter extends FragmentStateAdapter {

    public ThemePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new RewardFragment();
        }
        return new RewardHost();
    }
}
