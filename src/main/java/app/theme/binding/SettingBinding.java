/*
 * Gives typed access to the settings screen. It holds rows for language, FAQ, privacy, terms,
 * support, sharing, rating and the security question, switches for disabling the lock and hiding
 * the time, the back and premium buttons, and the banner and native ad frames.
 */
package app.theme.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerFrame;
    public final ImageView buttonBack;
    public final ConstraintLayout buttonFAQ;
    public final ConstraintLayout buttonLanguage;
    public final ImageView buttonPremium;
    public final ConstraintLayout buttonPrivacy;
    public final ConstraintLayout buttonRateUs;
    public final ConstraintLayout buttonSecurityQuestion;
    public final ConstraintLayout buttonShareApp;
    public final ConstraintLayout buttonSupport;
    public final ConstraintLayout buttonTerms;
    public final FrameLayout largeNative;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleLoading;
    public final FrameLayout smallNative;
    /**
     * Two separate SwitchMaterial views. Their checked state is kept only in the views, never in
     * this class.
     */
    public final SwitchMaterial switchDisableLock;
    public final SwitchMaterial switchHideTime;

    /**
     * Takes eighteen arguments in declaration order. Many share the type ConstraintLayout, so
     * swapping two of them at the call site still compiles and silently mixes up the rows.
     */
    public SettingBinding(FrameLayout rootView, FrameLayout bannerFrame, ImageView buttonBack, ConstraintLayout buttonFAQ, ConstraintLayout buttonLanguage, ImageView buttonPremium, ConstraintLayout buttonPrivacy, ConstraintLayout buttonRateUs, ConstraintLayout buttonSecurityQuestion, ConstraintLayout buttonShareApp, ConstraintLayout buttonSupport, ConstraintLayout buttonTerms, FrameLayout largeNative, FrameLayout rectangleBannerFrame, FrameLayout rectangleLoading, FrameLayout smallNative, SwitchMaterial switchDisableLock, SwitchMaterial switchHideTime) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.buttonBack = buttonBack;
        this.buttonFAQ = buttonFAQ;
        this.buttonLanguage = buttonLanguage;
        this.buttonPremium = buttonPremium;
        this.buttonPrivacy = buttonPrivacy;
        this.buttonRateUs = buttonRateUs;
        this.buttonSecurityQuestion = buttonSecurityQuestion;
        this.buttonShareApp = buttonShareApp;
        this.buttonSupport = buttonSupport;
        this.buttonTerms = buttonTerms;
        this.largeNative = largeNative;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleLoading = rectangleLoading;
        this.smallNative = smallNative;
        this.switchDisableLock = switchDisableLock;
        this.switchHideTime = switchHideTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
