/*
 * Completion listener for Play services tasks started from DashboardFragment, with one branch per
 * mode. Every branch only calls task.isSuccessful() and drops the result, so a completed task
 * leaves the fragment and app state as they were.
 */
package app.clicks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.DashboardFragment;

public final class DashboardTaskListener implements OnCompleteListener {

    public final int mode;
    public final DashboardFragment fragment;

    public DashboardTaskListener(DashboardFragment dashboardFragment, int mode) {
        this.mode = mode;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                task.isSuccessful();
                return;
            case 1:
                task.isSuccessful();
                return;
            default:
                task.isSuccessful();
                return;
        }
    }
}
