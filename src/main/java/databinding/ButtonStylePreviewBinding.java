package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonStylePreviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final AppCompatButton buttonApply;
    public final TextView buttonBack;
    public final AppCompatButton buttonCancel;
    public final ImageView buttonClear;
    public final TextView buttonEight;
    public final TextView buttonFive;
    public final TextView buttonFour;
    public final TextView buttonNine;
    public final TextView buttonOne;
    public final TextView buttonSeven;
    public final TextView buttonSix;
    public final TextView buttonThree;
    public final TextView buttonTwo;
    public final TextView buttonZero;
    public final ImageView iconButtonBack;
    public final ImageView iconButtonClearText;
    public final ImageView iconTop;
    public final ImageView imageBackground;
    public final FrameLayout largeNative;
    public final ConstraintLayout layoutStyleView;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleLoading;
    public final FrameLayout smallNative;
    public final ImageView topImage;

    public ButtonStylePreviewBinding(FrameLayout rootView, FrameLayout bannerFrame, AppCompatButton buttonApply, TextView buttonBack, AppCompatButton buttonCancel, ImageView buttonClear, TextView buttonEight, TextView buttonFive, TextView buttonFour, TextView buttonNine, TextView buttonOne, TextView buttonSeven, TextView buttonSix, TextView buttonThree, TextView buttonTwo, TextView buttonZero, ImageView iconButtonBack, ImageView iconButtonClearText, ImageView iconTop, ImageView imageBackground, FrameLayout largeNative, ConstraintLayout layoutStyleView, FrameLayout rectangleBannerFrame, FrameLayout rectangleLoading, FrameLayout smallNative, ImageView topImage) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.buttonApply = buttonApply;
        this.buttonBack = buttonBack;
        this.buttonCancel = buttonCancel;
        this.buttonClear = buttonClear;
        this.buttonEight = buttonEight;
        this.buttonFive = buttonFive;
        this.buttonFour = buttonFour;
        this.buttonNine = buttonNine;
        this.buttonOne = buttonOne;
        this.buttonSeven = buttonSeven;
        this.buttonSix = buttonSix;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.buttonZero = buttonZero;
        this.iconButtonBack = iconButtonBack;
        this.iconButtonClearText = iconButtonClearText;
        this.iconTop = iconTop;
        this.imageBackground = imageBackground;
        this.largeNative = largeNative;
        this.layoutStyleView = layoutStyleView;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleLoading = rectangleLoading;
        this.smallNative = smallNative;
        this.topImage = topImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
