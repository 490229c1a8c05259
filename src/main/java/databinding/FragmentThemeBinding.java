/*
 * Holds final typed references to the views of a theme screen: the toolbar and back button, the
 * style and background tabs with their selection markers, a ViewPager2 and the ad frames. Unlike
 * the other bindings it has no inflate method, and its constructor is public. Whoever creates it
 * must therefore look up every view in one tree and pass them in. Nothing here checks that the
 * views belong together or are non-null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentThemeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View backgroundSelected;
    public final FrameLayout bannerFrame;
    public final RelativeLayout bottomView;
    public final ImageView buttonBack;
    public final TextView buttonBackground;
    public final TextView buttonStyle;
    public final View buttonStyleSelected;
    public final FrameLayout largeNative;
    public final ViewPager2 mViewPager;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleLoading;
    public final ConstraintLayout selectingBar;
    public final FrameLayout smallNative;
    public final ConstraintLayout toolbar;

    /**
     * Arguments are stored as given, in parameter order; six of them are FrameLayouts, so swapping
     * two compiles and silently binds the wrong frame.
     */
    public FragmentThemeBinding(FrameLayout rootView, View backgroundSelected, FrameLayout bannerFrame, RelativeLayout bottomView, ImageView buttonBack, TextView buttonBackground, TextView buttonStyle, View buttonStyleSelected, FrameLayout largeNative, ViewPager2 mViewPager, FrameLayout rectangleBannerFrame, FrameLayout rectangleLoading, ConstraintLayout selectingBar, FrameLayout smallNative, ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.backgroundSelected = backgroundSelected;
        this.bannerFrame = bannerFrame;
        this.bottomView = bottomView;
        this.buttonBack = buttonBack;
        this.buttonBackground = buttonBackground;
        this.buttonStyle = buttonStyle;
        this.buttonStyleSelected = buttonStyleSelected;
        this.largeNative = largeNative;
        this.mViewPager = mViewPager;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleLoading = rectangleLoading;
        this.selectingBar = selectingBar;
        this.smallNative = smallNative;
        this.toolbar = toolbar;
    }

    /**
     * Returns the FrameLayout passed in as rootView, which ViewBinding treats as the top view of
     * the binding.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
