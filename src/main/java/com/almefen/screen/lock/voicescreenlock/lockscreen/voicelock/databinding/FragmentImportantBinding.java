/*
 * Inflates the fragment_important layout once and keeps a final, typed reference to each view the
 * fragment uses, so callers read fields instead of searching the view tree again. inflate does all
 * the lookups and the private constructor only stores them, so inflate is the only way to build
 * one. getRoot returns the top FrameLayout that the fragment hands to the system.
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

public final class FragmentImportantBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final ImageView buttonBack;
    public final AppCompatButton buttonDone;
    public final ImageView buttonPremium;
    public final FrameLayout largeNative;
    public final FrameLayout smallNative;
    public final TextView txtTwo;

    private FragmentImportantBinding(FrameLayout rootView, FrameLayout bannerFrame, ImageView buttonBack, AppCompatButton buttonDone, ImageView buttonPremium, FrameLayout largeNative, FrameLayout smallNative, TextView txtTwo) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.buttonBack = buttonBack;
        this.buttonDone = buttonDone;
        this.buttonPremium = buttonPremium;
        this.largeNative = largeNative;
        this.smallNative = smallNative;
        this.txtTwo = txtTwo;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentImportantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout params for that parent
        // type, while false keeps the root detached until the check below.
        View root = inflater.inflate(R.layout.fragment_important, parent, false);
        if (attachToParent) {
            // Only this path touches parent, so attachToParent true needs a non-null parent or
            // addView throws.
            parent.addView(root);
        }
        return new FragmentImportantBinding((FrameLayout) root,
                root.findViewById(R.id.bannerFrame),
                root.findViewById(R.id.buttonBack),
                root.findViewById(R.id.buttonDone),
                root.findViewById(R.id.buttonPremium),
                root.findViewById(R.id.largeNative),
                root.findViewById(R.id.smallNative),
                root.findViewById(R.id.txtTwo));
    }
}
