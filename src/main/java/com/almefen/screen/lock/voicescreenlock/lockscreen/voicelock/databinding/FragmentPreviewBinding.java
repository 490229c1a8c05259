/*
 * Inflates fragment_preview and keeps final references to its root, the background image, the time
 * and date texts, and two image buttons. All lookups happen once in inflate, and the private
 * constructor stores them unchanged. getRoot returns that root FrameLayout.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class FragmentPreviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView buttonImportant;
    public final ImageView buttonPremium;
    public final ImageView imageBackground;
    public final TextView txtDate;
    public final TextView txtTime;

    private FragmentPreviewBinding(FrameLayout rootView, ImageView buttonImportant, ImageView buttonPremium, ImageView imageBackground, TextView txtDate, TextView txtTime) {
        this.rootView = rootView;
        this.buttonImportant = buttonImportant;
        this.buttonPremium = buttonPremium;
        this.imageBackground = imageBackground;
        this.txtDate = txtDate;
        this.txtTime = txtTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, and false defers attaching to the
        // attachToParent check.
        View root = inflater.inflate(R.layout.fragment_preview, parent, false);
        if (attachToParent) {
            // This is the only use of parent, so parent may be null when attachToParent is false.
            parent.addView(root);
        }
        // The cast fails with ClassCastException if the top view of fragment_preview is not a
        // FrameLayout.
        return new FragmentPreviewBinding((FrameLayout) root,
                root.findViewById(R.id.buttonImportant),
                root.findViewById(R.id.buttonPremium),
                root.findViewById(R.id.imageBackground),
                root.findViewById(R.id.txtDate),
                root.findViewById(R.id.txtTime));
    }
}
