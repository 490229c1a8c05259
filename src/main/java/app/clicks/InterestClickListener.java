/*
 * Sends clicks on the interest screen to the fragment's onCloseClicked; action values 0, 1 and
 * every other value all make that same call, so the value only tells the listener instances apart.
 */
package app.clicks;

import android.view.View;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.InterestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InterestClickListener implements View.OnClickListener {
    // Selects which of the fragment's views this listener handles.
    public final int action;
    public final InterestFragment fragment;

    public InterestClickListener(InterestFragment interestFragment, int i) {
        this.action = i;
        this.fragment = interestFragment;
    }

    @Override
    public final void onClick(View view) {
        InterestFragment interestFragment = this.fragment;
        int i = this.action;
        // Each action value keeps its own case even though every case runs the same call; to make
        // one view behave differently, change only its case.
        switch (i) {
            case 0:
                int j = InterestFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(interestFragment, "this$0");
                interestFragment.onCloseClicked();
                return;
            case 1:
                int k = InterestFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(interestFragment, "this$0");
                interestFragment.onCloseClicked();
                return;
            default:
                int l = InterestFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(interestFragment, "this$0");
                interestFragment.onCloseClicked();
                return;
        }
    }
}
