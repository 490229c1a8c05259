/*
 * Inflates fragment_premium and exposes its root and its cancel, continue, watch-ad icon and text
 * views as final fields that inflate fills once. The constructor is private and only stores what
 * inflate found, so no field changes after creation. getRoot returns the same FrameLayout each
 * time.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class FragmentPremiumBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatButton buttonCancel;
    public final AppCompatButton buttonContinue;
    public final ImageView iconWatchAdd;
    public final TextView textBottom;
    public final TextView txtWatchAdd;

    private FragmentPremiumBinding(FrameLayout rootView, AppCompatButton buttonCancel, AppCompatButton buttonContinue, ImageView iconWatchAdd, TextView textBottom, TextView txtWatchAdd) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonContinue = buttonContinue;
        this.iconWatchAdd = iconWatchAdd;
        this.textBottom = textBottom;
        this.txtWatchAdd = txtWatchAdd;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is built against parent to get its layout params but is not attached, so both
        // cases share one inflate call and attaching is a separate step.
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // A view missing from the layout leaves its field null instead of failing here.
        return new FragmentPremiumBinding((FrameLayout) root,
                root.findViewById(R.id.buttonCancel),
                root.findViewById(R.id.buttonContinue),
                root.findViewById(R.id.iconWatchAdd),
                root.findViewById(R.id.textBottom),
                root.findViewById(R.id.txtWatchAdd));
    }
}
