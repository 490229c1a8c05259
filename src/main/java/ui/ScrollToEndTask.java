/*
 * Runs once when posted: it looks the scroll view up in the fragment's current view and scrolls it
 * to the bottom with FOCUS_DOWN. If the fragment has no view, or the layout lacks mScrollView, it
 * does nothing.
 */
package ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

/**
 * Posted on the permission screen's scroll view once the top buttons are shown: scrolls it to
 * the end; the kind is not used.
 */
public final class ScrollToEndTask implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public ScrollToEndTask(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        View root = fragment.getView();
        ScrollView scrollView = root != null ? root.findViewById(R.id.mScrollView) : null;
        if (scrollView != null) {
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
