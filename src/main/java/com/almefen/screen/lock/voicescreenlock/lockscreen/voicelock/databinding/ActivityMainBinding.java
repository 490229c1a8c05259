/*
 * Inflates activity_main without a parent and keeps typed references to its RelativeLayout root
 * and the overlay view inside it. The constructor is private, so inflate is the only way to get an
 * instance, and getRoot hands back that same root each time for setContentView.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class ActivityMainBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout overlay;

    private ActivityMainBinding(RelativeLayout rootView, RelativeLayout overlay) {
        this.rootView = rootView;
        this.overlay = overlay;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((RelativeLayout) root, root.findViewById(R.id.overlay));
    }
}
