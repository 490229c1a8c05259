package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class DashboardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrameBottom;
    public final FrameLayout bannerFrameCenter;
    public final FrameLayout bannerFrameTop;
    public final FrameLayout bannerLoading;
    public final FrameLayout bannerLoadingCenter;
    public final FrameLayout bannerLoadingTop;
    public final LinearLayout buttonChangeIcon;
    public final LinearLayout buttonCustomization;
    public final LinearLayout buttonFingerPrint;
    public final LinearLayout buttonHowToUse;
    public final ImageView buttonHowToUseTop;
    public final ImageView buttonPremium;
    public final LinearLayout buttonSetLock;
    public final LinearLayout buttonSetTheme;
    public final ImageView buttonSetting;
    public final ImageView iconVoice1;
    public final LottieAnimationView imgGalnoRoLocked;
    public final LottieAnimationView imgVoiceLocked;
    public final FrameLayout largeNativeBottom;
    public final FrameLayout largeNativeCenter;
    public final FrameLayout largeNativeTop;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleBannerFrameCenter;
    public final FrameLayout rectangleBannerFrameTop;
    public final FrameLayout smallNativeBottom;
    public final FrameLayout smallNativeCenter;
    public final FrameLayout smallNativeTop;
    public final SwitchMaterial switchVoiceLock;
    public final ConstraintLayout topLayout;
    public final TextView txtChangeIcon;
    public final TextView txtCustomization;
    public final TextView txtFingerPrint;
    public final TextView txtHowToUse;
    public final TextView txtSetLock;
    public final TextView txtSetTheme;
    public final TextView txtStatus;

    public DashboardBinding(FrameLayout rootView, FrameLayout bannerFrameBottom, FrameLayout bannerFrameCenter, FrameLayout bannerFrameTop, FrameLayout bannerLoading, FrameLayout bannerLoadingCenter, FrameLayout bannerLoadingTop, LinearLayout buttonChangeIcon, LinearLayout buttonCustomization, LinearLayout buttonFingerPrint, LinearLayout buttonHowToUse, ImageView buttonHowToUseTop, ImageView buttonPremium, LinearLayout buttonSetLock, LinearLayout buttonSetTheme, ImageView buttonSetting, ImageView iconVoice1, LottieAnimationView imgGalnoRoLocked, LottieAnimationView imgVoiceLocked, FrameLayout largeNativeBottom, FrameLayout largeNativeCenter, FrameLayout largeNativeTop, FrameLayout rectangleBannerFrame, FrameLayout rectangleBannerFrameCenter, FrameLayout rectangleBannerFrameTop, FrameLayout smallNativeBottom, FrameLayout smallNativeCenter, FrameLayout smallNativeTop, SwitchMaterial switchVoiceLock, ConstraintLayout topLayout, TextView txtChangeIcon, TextView txtCustomization, TextView txtFingerPrint, TextView txtHowToUse, TextView txtSetLock, TextView txtSetTheme, TextView txtStatus) {
        this.rootView = rootView;
        this.bannerFrameBottom = bannerFrameBottom;
        this.bannerFrameCenter = bannerFrameCenter;
        this.bannerFrameTop = bannerFrameTop;
        this.bannerLoading = bannerLoading;
        this.bannerLoadingCenter = bannerLoadingCenter;
        this.bannerLoadingTop = bannerLoadingTop;
        this.buttonChangeIcon = buttonChangeIcon;
        this.buttonCustomization = buttonCustomization;
        this.buttonFingerPrint = buttonFingerPrint;
        this.buttonHowToUse = buttonHowToUse;
        this.buttonHowToUseTop = buttonHowToUseTop;
        this.buttonPremium = buttonPremium;
        this.buttonSetLock = buttonSetLock;
        this.buttonSetTheme = buttonSetTheme;
        this.buttonSetting = buttonSetting;
        this.iconVoice1 = iconVoice1;
        this.imgGalnoRoLocked = imgGalnoRoLocked;
        this.imgVoiceLocked = imgVoiceLocked;
        this.largeNativeBottom = largeNativeBottom;
        this.largeNativeCenter = largeNativeCenter;
        this.largeNativeTop = largeNativeTop;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleBannerFrameCenter = rectangleBannerFrameCenter;
        this.rectangleBannerFrameTop = rectangleBannerFrameTop;
        this.smallNativeBottom = smallNativeBottom;
        this.smallNativeCenter = smallNativeCenter;
        this.smallNativeTop = smallNativeTop;
        this.switchVoiceLock = switchVoiceLock;
        this.topLayout = topLayout;
        this.txtChangeIcon = txtChangeIcon;
        this.txtCustomization = txtCustomization;
        this.txtFingerPrint = txtFingerPrint;
        this.txtHowToUse = txtHowToUse;
        this.txtSetLock = txtSetLock;
        this.txtSetTheme = txtSetTheme;
        this.txtStatus = txtStatus;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
