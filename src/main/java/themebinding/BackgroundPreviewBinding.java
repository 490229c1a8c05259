/*
 * Holds references to the background preview layout's views so code can reach them without
 * lookups: the root frame, a bottom bar with apply and close controls, the background image, and
 * several frames for ad content and loading. All of them are assigned once in the constructor and
 * never reassigned. getRoot returns the outermost frame, which a screen uses as its view.
 */
package themebinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class BackgroundPreviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final RelativeLayout bottomView;
    public final AppCompatButton buttonApply;
    public final ImageView buttonClose;
    public final ImageView imageBg;
    public final FrameLayout largeNative;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleLoading;
    public final FrameLayout smallNative;

    public BackgroundPreviewBinding(FrameLayout rootView, FrameLayout bannerFrame, RelativeLayout bottomView, AppCompatButton buttonApply, ImageView buttonClose, ImageView imageBg, FrameLayout largeNative, FrameLayout rectangleBannerFrame, FrameLayout rectangleLoading, FrameLayout smallNative) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.bottomView = bottomView;
        this.buttonApply = buttonApply;
        this.buttonClose = buttonClose;
        this.imageBg = imageBg;
        this.largeNative = largeNative;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleLoading = rectangleLoading;
        this.smallNative = smallNative;
    }

    /**
     * By the ViewBinding contract, this must be the layout's top view and not one of its inner
     * frames.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
