/*
 * Holds the views of the lock loading dialog. All of them are given to the constructor and kept
 * final, and several frames are typed only as View.
 */
package overlay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of dialog_lock_loading (kind 2). */
public final class OverlayState implements ViewBinding {
    /**
     * The constructor takes a RelativeLayout, but it is stored as View, so getRoot callers see
     * only View.
     */
    public final View root;
    public final TextView dialogMainText;
    public final TextView dialogTag;
    public final View largeNative;
    public final LottieAnimationView mAnimation;
    public final ProgressBar mProgress;
    public final View rectangleBannerFrame;
    public final View rectangleLoading;
    public final View smallNative;
    /**
     * Given by the caller, unlike the pattern overlay binding, which fixes its own kind at 3.
     */
    public final int kind;

    /**
     * No argument is checked; a null view passed in is kept as is.
     */
    public OverlayState(RelativeLayout root, TextView dialogMainText, TextView dialogTag, FrameLayout largeNative,
            LottieAnimationView mAnimation, ProgressBar mProgress, FrameLayout rectangleBannerFrame,
            FrameLayout rectangleLoading, FrameLayout smallNative, int kind) {
        this.root = root;
        this.dialogMainText = dialogMainText;
        this.dialogTag = dialogTag;
        this.largeNative = largeNative;
        this.mAnimation = mAnimation;
        this.mProgress = mProgress;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleLoading = rectangleLoading;
        this.smallNative = smallNative;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
