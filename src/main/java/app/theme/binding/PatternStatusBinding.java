/*
 * Gives typed access to the pattern lock status screen: the back button, the change-pattern row,
 * the pattern switch and its label, and the banner and native ad frames.
 */
package app.theme.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PatternStatusBinding implements ViewBinding {
    /**
     * Kept as a FrameLayout, so getRoot returns that type rather than a plain View.
     */
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final ImageView buttonBack;
    public final ConstraintLayout buttonChangePattern;
    public final FrameLayout largeNative;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleLoading;
    public final FrameLayout smallNative;
    public final SwitchMaterial switchPattern;
    public final TextView txtPatternLock;

    /**
     * Does no lookups of its own. The caller finds the views and passes them in this order, and
     * nothing here checks them for null.
     */
    public PatternStatusBinding(FrameLayout rootView, FrameLayout bannerFrame, ImageView buttonBack, ConstraintLayout buttonChangePattern, FrameLayout largeNative, FrameLayout rectangleBannerFrame, FrameLayout rectangleLoading, FrameLayout smallNative, SwitchMaterial switchPattern, TextView txtPatternLock) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.buttonBack = buttonBack;
        this.buttonChangePattern = buttonChangePattern;
        this.largeNative = largeNative;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleLoading = rectangleLoading;
        this.smallNative = smallNative;
        this.switchPattern = switchPattern;
        this.txtPatternLock = txtPatternLock;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
