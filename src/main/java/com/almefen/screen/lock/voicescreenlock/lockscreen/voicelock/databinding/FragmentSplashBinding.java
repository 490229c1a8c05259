/*
 * Inflates fragment_splash and holds typed references to the views the splash screen drives: ad
 * containers, a progress bar, a continue button and a text view. inflate finds each one by id a
 * single time, and the private constructor keeps them in final fields, so the set never changes
 * for an instance. getRoot returns the root FrameLayout.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class FragmentSplashBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final AppCompatButton buttonContinue;
    public final FrameLayout largeNative;
    public final ProgressBar mProgress;
    public final FrameLayout smallNative;
    public final TextView txtTry;

    private FragmentSplashBinding(FrameLayout rootView, FrameLayout bannerFrame, AppCompatButton buttonContinue, FrameLayout largeNative, ProgressBar mProgress, FrameLayout smallNative, TextView txtTry) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.buttonContinue = buttonContinue;
        this.largeNative = largeNative;
        this.mProgress = mProgress;
        this.smallNative = smallNative;
        this.txtTry = txtTry;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root proper layout params and
        // leaves the attach decision to the flag below.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent causes a NullPointerException here.
            parent.addView(root);
        }
        // findViewById returns null for any id that is not present in the layout.
        return new FragmentSplashBinding((FrameLayout) root,
                root.findViewById(R.id.bannerFrame),
                root.findViewById(R.id.buttonContinue),
                root.findViewById(R.id.largeNative),
                root.findViewById(R.id.mProgress),
                root.findViewById(R.id.smallNative),
                root.findViewById(R.id.txtTry));
    }
}
