/*
 * Gives a ViewPager2 its two setup pages as fragments. FragmentStateAdapter, not this class, saves
 * and restores their state across recreation.
 */
package pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ChangeZipVoiceFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ZipThemeFragment;

/** The zip setup's steps: 0 picks the zip theme, 1 the zip open sound. */
public final class SetupPagerAdapter extends FragmentStateAdapter {
    public final int kind;

    public SetupPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // Fixed at 2; a new page here also needs its own branch in createFragment.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Every position other than 0 gives the sound page. Each call builds a new fragment, since
        // FragmentStateAdapter needs a fresh instance.
        return position == 0 ? new ZipThemeFragment() : new ChangeZipVoiceFragment();
    }
}
