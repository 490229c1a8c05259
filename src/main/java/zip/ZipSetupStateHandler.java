/*
 * Acts as the observer for one of two events, chosen by the index fixed at construction. The
 * event's content is read through getContentIfNotHandled, and a null or false result, or a missing
 * binding, returns Unit without acting.
 */
package zip;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ZipSetupFragment;

import base.BooleanEvent;
import databinding.ZipSetupBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The setup pager's events: on a true setup state (0) the pager moves to the next step; on a true
 * setup event (1) the setup is over and the screen goes back.
 */
public final class ZipSetupStateHandler implements Function1<BooleanEvent, Unit> {
    public final ZipSetupFragment fragment;
    public final int index;

    public ZipSetupStateHandler(ZipSetupFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Unit invoke(BooleanEvent event) {
        Boolean flag = event.getContentIfNotHandled();
        ZipSetupBinding binding = (ZipSetupBinding) fragment.binding;
        if (flag == null || !flag || binding == null) {
            return Unit.INSTANCE;
        }
        if (index == 0) {
            ViewPager2 pager = binding.viewPager;
            // ViewPager2 clamps an item past the last page, so with three steps a true event on
            // page 2 leaves the pager on page 2.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            // Any index other than 0 pops the back stack.
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
