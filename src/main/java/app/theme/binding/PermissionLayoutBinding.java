/*
 * Gives typed access to the permission screen: its back button, the grant and deny buttons in two
 * places (a top LinearLayout and a bottom RelativeLayout), a scroll view, and the banner and
 * native ad frames.
 */
package app.theme.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class PermissionLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final RelativeLayout bottomButtonLayout;
    public final ImageView buttonBack;
    public final AppCompatButton buttonDenyPermissionBottom;
    public final AppCompatButton buttonDenyPermisson;
    public final AppCompatButton buttonGrantPermisson;
    public final AppCompatButton buttonGrantPermissonBottom;
    public final FrameLayout largeNative;
    /**
     * The ScrollView is kept by reference, so code can scroll it or read its position directly.
     */
    public final ScrollView mScrollView;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleBannerLoading;
    public final FrameLayout smallNative;
    public final LinearLayout topButtonsLayout;

    /**
     * The caller supplies every view in this order, and nothing is checked for null. The top and
     * bottom grant buttons are separate views, as are the two deny buttons, so a listener set on
     * one pair does not reach the other.
     */
    public PermissionLayoutBinding(FrameLayout rootView, FrameLayout bannerFrame, RelativeLayout bottomButtonLayout, ImageView buttonBack, AppCompatButton buttonDenyPermissionBottom, AppCompatButton buttonDenyPermisson, AppCompatButton buttonGrantPermisson, AppCompatButton buttonGrantPermissonBottom, FrameLayout largeNative, ScrollView mScrollView, FrameLayout rectangleBannerFrame, FrameLayout rectangleBannerLoading, FrameLayout smallNative, LinearLayout topButtonsLayout) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.bottomButtonLayout = bottomButtonLayout;
        this.buttonBack = buttonBack;
        this.buttonDenyPermissionBottom = buttonDenyPermissionBottom;
        this.buttonDenyPermisson = buttonDenyPermisson;
        this.buttonGrantPermisson = buttonGrantPermisson;
        this.buttonGrantPermissonBottom = buttonGrantPermissonBottom;
        this.largeNative = largeNative;
        this.mScrollView = mScrollView;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleBannerLoading = rectangleBannerLoading;
        this.smallNative = smallNative;
        this.topButtonsLayout = topButtonsLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
