/*
 * Inflates fragment_pattern and keeps a typed handle to each view the pattern screen uses,
 * including the MaterialLockView and the rectangle banner container with its loading view. Every
 * handle is found once by id inside inflate and stored in a final field, and the private
 * constructor only copies them. getRoot returns the top FrameLayout.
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
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mUtils.mExtra.MaterialLockView;

public final class FragmentPatternBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final ImageView buttonBack;
    public final ImageView buttonPremium;
    public final FrameLayout largeNative;
    public final MaterialLockView materialLockView;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleLoading;
    public final FrameLayout smallNative;
    public final TextView txtEnterPattern;

    private FragmentPatternBinding(FrameLayout rootView, FrameLayout bannerFrame, ImageView buttonBack, ImageView buttonPremium, FrameLayout largeNative, MaterialLockView materialLockView, FrameLayout rectangleBannerFrame, FrameLayout rectangleLoading, FrameLayout smallNative, TextView txtEnterPattern) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.buttonBack = buttonBack;
        this.buttonPremium = buttonPremium;
        this.largeNative = largeNative;
        this.materialLockView = materialLockView;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleLoading = rectangleLoading;
        this.smallNative = smallNative;
        this.txtEnterPattern = txtEnterPattern;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPatternBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the root gets layout params from its XML attributes, but it stays
        // unattached here, so attachToParent alone decides whether it is added.
        View root = inflater.inflate(R.layout.fragment_pattern, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true ends in a NullPointerException at this call.
            parent.addView(root);
        }
        // Each found view is cast to the matching parameter type, so an id that names a view of
        // another class fails here with ClassCastException, while an id absent from the layout
        // leaves that field null.
        return new FragmentPatternBinding((FrameLayout) root,
                root.findViewById(R.id.bannerFrame),
                root.findViewById(R.id.buttonBack),
                root.findViewById(R.id.buttonPremium),
                root.findViewById(R.id.largeNative),
                root.findViewById(R.id.materialLockView),
                root.findViewById(R.id.rectangleBannerFrame),
                root.findViewById(R.id.rectangleLoading),
                root.findViewById(R.id.smallNative),
                root.findViewById(R.id.txtEnterPattern));
    }
}
