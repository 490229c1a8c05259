package databinding;

import android.view.View;

/**
 * The views of fragment_current_time_lock: the root and the layout's ids; kind is 2.
 */
public final class CurrentTimeLockBinding {
    public final View root;
    public final View bannerFrame;
    public final View bottomView;
    public final View buttonBack;
    public final View buttonEnable;
    public final View buttonPremium;
    public final View imgHint;
    public final View largeNative;
    public final View rectangleBannerFrame;
    public final View rectangleLoading;
    public final View smallNative;
    public final View toolbar;
    public final int kind;

    public CurrentTimeLockBinding(View root, View bannerFrame, View bottomView, View buttonBack,
            View buttonEnable, View buttonPremium, View imgHint, View largeNative,
            View rectangleBannerFrame, View rectangleLoading, View smallNative, View toolbar, int kind) {
        this.root = root;
        this.bannerFrame = bannerFrame;
        this.bottomView = bottomView;
        this.buttonBack = buttonBack;
        this.buttonEnable = buttonEnable;
        this.buttonPremium = buttonPremium;
        this.imgHint = imgHint;
        this.largeNative = largeNative;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleLoading = rectangleLoading;
        this.smallNative = smallNative;
        this.toolbar = toolbar;
        this.kind = kind;
    }
}
