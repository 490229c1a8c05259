/*
 * Gives typed access to the views of the customization screen, so code does not repeat lookups. It
 * covers the back and premium buttons, the hide-time-and-date row with its switch and text, the
 * wallpaper and preview rows, and the banner and native ad frames. bind looks up each view by id
 * under the root once and keeps it in a final field. getRoot returns the root frame to whoever
 * attaches the layout.
 */
package app.theme.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class FragmentCustomizationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final ImageView buttonBack;
    public final ConstraintLayout buttonHideTimeAndDate;
    public final ConstraintLayout buttonLockScreenWallpaper;
    public final ImageView buttonPremium;
    public final ConstraintLayout buttonPreview;
    public final ImageView iconVoice1;
    public final FrameLayout largeNative;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleLoading;
    public final FrameLayout smallNative;
    public final SwitchMaterial switchHideTimeAndDate;
    public final TextView txtHideDes;

    /**
     * Private, so bind is the only way to build an instance. Each field is set once and never
     * changes.
     */
    private FragmentCustomizationBinding(FrameLayout rootView, FrameLayout bannerFrame, ImageView buttonBack, ConstraintLayout buttonHideTimeAndDate, ConstraintLayout buttonLockScreenWallpaper, ImageView buttonPremium, ConstraintLayout buttonPreview, ImageView iconVoice1, FrameLayout largeNative, FrameLayout rectangleBannerFrame, FrameLayout rectangleLoading, FrameLayout smallNative, SwitchMaterial switchHideTimeAndDate, TextView txtHideDes) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.buttonBack = buttonBack;
        this.buttonHideTimeAndDate = buttonHideTimeAndDate;
        this.buttonLockScreenWallpaper = buttonLockScreenWallpaper;
        this.buttonPremium = buttonPremium;
        this.buttonPreview = buttonPreview;
        this.iconVoice1 = iconVoice1;
        this.largeNative = largeNative;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleLoading = rectangleLoading;
        this.smallNative = smallNative;
        this.switchHideTimeAndDate = switchHideTimeAndDate;
        this.txtHideDes = txtHideDes;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike PinLayoutBinding, this does not check ids. A view missing from the layout leaves its
     * field null instead of failing here. A root that is not a FrameLayout throws
     * ClassCastException.
     */
    public static FragmentCustomizationBinding bind(View root) {
        // Arguments follow the constructor's parameter order. findViewById infers its type from
        // each parameter, so an id that names a view of another type throws ClassCastException at
        // this call.
        return new FragmentCustomizationBinding((FrameLayout) root,
                root.findViewById(R.id.bannerFrame),
                root.findViewById(R.id.buttonBack),
                root.findViewById(R.id.buttonHideTimeAndDate),
                root.findViewById(R.id.buttonLockScreenWallpaper),
                root.findViewById(R.id.buttonPremium),
                root.findViewById(R.id.buttonPreview),
                root.findViewById(R.id.iconVoice1),
                root.findViewById(R.id.largeNative),
                root.findViewById(R.id.rectangleBannerFrame),
                root.findViewById(R.id.rectangleLoading),
                root.findViewById(R.id.smallNative),
                root.findViewById(R.id.switchHideTimeAndDate),
                root.findViewById(R.id.txtHideDes));
    }
}
