/*
 * Holds the views of a voice-lock screen as public final fields, each typed as the screen uses it,
 * including a Lottie recording animation and three frame containers. Nothing here inflates a
 * layout or looks views up. Whoever builds it passes each view already found, and getRoot hands
 * back the top FrameLayout for display.
 */
package app.theme.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class VoiceLockBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final ImageView buttonBack;
    public final ImageView buttonImportant;
    public final ImageView buttonPremium;
    public final ImageView buttonRecordAudio;
    public final FrameLayout largeNative;
    public final LottieAnimationView recordingAnimation;
    public final FrameLayout smallNative;
    public final TextView txtDate;
    public final TextView txtDes;
    public final TextView txtOldPassword;
    public final TextView txtTime;
    public final TextView txtTitle;

    /**
     * Many arguments share a type, so two swapped ImageViews or TextViews still compile; callers
     * must pass them in the field order.
     */
    public VoiceLockBinding(FrameLayout rootView, FrameLayout bannerFrame, ImageView buttonBack, ImageView buttonImportant, ImageView buttonPremium, ImageView buttonRecordAudio, FrameLayout largeNative, LottieAnimationView recordingAnimation, FrameLayout smallNative, TextView txtDate, TextView txtDes, TextView txtOldPassword, TextView txtTime, TextView txtTitle) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.buttonBack = buttonBack;
        this.buttonImportant = buttonImportant;
        this.buttonPremium = buttonPremium;
        this.buttonRecordAudio = buttonRecordAudio;
        this.largeNative = largeNative;
        this.recordingAnimation = recordingAnimation;
        this.smallNative = smallNative;
        this.txtDate = txtDate;
        this.txtDes = txtDes;
        this.txtOldPassword = txtOldPassword;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    /**
     * Narrows ViewBinding's View return to FrameLayout, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
