/*
 * Runs one-time app start-up and, through a second constructor, shows the success dialog.
 * initialize has two paths picked by the variant field. Variant 0 checks the context with
 * Preconditions, then initializes the primary SDK, the ad settings, WindowState, the ad config
 * manager and a screen on/off receiver. Any other variant checks with ArgumentChecks and uses the
 * secondary SDK, ConfigLoader, DisplayState and the banner config manager, with no screen
 * receiver. Both paths register an HDMI audio plug receiver and store the application context, and
 * the initialized flag makes later initialize calls on the same instance return without doing
 * anything.
 */
package app.init;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;
import com.google.android.gms.common.internal.Preconditions;
import display.HdmiAudioReceiver;
import display.WindowState;

import displayalt.DisplayState;

import java.lang.ref.WeakReference;

import listeners.AdDismissListener;

import app.prefs.AppPreferences;

import receivers.ScreenStateReceiver;

import sdk.SdkInitializer;

import tracking.AdConfigManager;
import tracking.AdInitializer;
import tracking.AdSettingsHolder;
import tracking.ContextProvider;
import tracking.ScreenStateTracker;

import trackingalt.AppContextProvider;
import trackingalt.BannerConfigManager;
import trackingalt.ConfigLoader;

import ui.RatingDialogClickListener;
import ui.DialogDismissListener;
import ui.DismissDialogClickListener;

import validation.ArgumentChecks;

public final class AppInitializer {
    /**
     * 0 selects the primary start-up path in initialize; every other value, including the 2 set by
     * the dialog constructor, selects the secondary one.
     */
    public final int variant;
    /**
     * Set to true at the start of the first initialize call, before any start-up work, so if a
     * later step throws, the flag stays true and a repeated call still skips everything.
     */
    public boolean initialized;

    public AppInitializer(int variant) {
        this.variant = variant;
    }

    // Shows the success dialog, with a native or rectangle ad depending on preferences.
    public AppInitializer(Activity activity, AdDismissListener dismissListener) {
        // Variant 2 matters only if initialize is later called on this instance, where it takes
        // the non-zero path.
        variant = 2;
        AppPreferences prefs = AppPreferences.from(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_success, null, false);
        // missingId is moved to each view's id just before that view is looked up, so a null
        // lookup leaves the exception at the end naming exactly that view; for example, a layout
        // lacking rectangleLoading leaves missingId at R.id.rectangleLoading.
        int missingId = R.id.buttonClose;
        if ((ImageView) ViewBindings.findChildViewById(dialogView, R.id.buttonClose) != null) {
            missingId = R.id.buttonContinue;
            View continueButton = (AppCompatButton) ViewBindings.findChildViewById(dialogView, R.id.buttonContinue);
            if (continueButton != null) {
                missingId = R.id.buttonLay;
                if ((LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.buttonLay) != null) {
                    missingId = R.id.dialogMainText;
                    if ((TextView) ViewBindings.findChildViewById(dialogView, R.id.dialogMainText) != null) {
                        missingId = R.id.dialogTag;
                        if ((TextView) ViewBindings.findChildViewById(dialogView, R.id.dialogTag) != null) {
                            missingId = R.id.largeNative;
                            FrameLayout nativeFrame = (FrameLayout) ViewBindings.findChildViewById(dialogView, R.id.largeNative);
                            if (nativeFrame != null) {
                                missingId = R.id.rectangleBannerFrame;
                                FrameLayout rectangleBannerFrame = (FrameLayout) ViewBindings.findChildViewById(dialogView, R.id.rectangleBannerFrame);
                                if (rectangleBannerFrame != null) {
                                    missingId = R.id.rectangleLoading;
                                    FrameLayout rectangleLoading = (FrameLayout) ViewBindings.findChildViewById(dialogView, R.id.rectangleLoading);
                                    if (rectangleLoading != null) {
                                        missingId = R.id.smallNative;
                                        FrameLayout smallNative = (FrameLayout) ViewBindings.findChildViewById(dialogView, R.id.smallNative);
                                        if (smallNative != null) {
                                            RelativeLayout rootLayout = (RelativeLayout) dialogView;
                                            Dialog dialog = new Dialog(activity);
                                            dialog.requestWindowFeature(1);
                                            // The dialog cannot be cancelled with back, so it
                                            // closes only through the listeners attached below.
                                            dialog.setCancelable(false);
                                            dialog.setContentView(rootLayout);
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // A transparent window background lets the layout
                                                // draw its own shape, and the 0.9 dim darkens the
                                                // screen behind it; each getWindow result is
                                                // null-checked separately.
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                            }
                                            Window dimWindow = dialog.getWindow();
                                            if (dimWindow != null) {
                                                dimWindow.setDimAmount(0.9f);
                                            }
                                            // The large native frame is used only when
                                            // getDialogSuccessNativeLarge is true; the default
                                            // false switches to the small frame.
                                            if (!((SharedPreferences) prefs.target)
                                                    .getBoolean("getDialogSuccessNativeLarge", false)) {
                                                nativeFrame = smallNative;
                                            }
                                            // getDialogSuccessAdType picks the ad: 1 loads a
                                            // native ad into the frame chosen above, and 4 loads a
                                            // rectangle banner with its loading frame. Any other
                                            // value, including the default 0, shows the dialog
                                            // with no ad.
                                            int adType = ((SharedPreferences) prefs.target).getInt("getDialogSuccessAdType", 0);
                                            if (adType != 1) {
                                                if (adType == 4) {
                                                    new RectangleAdLoader(activity, rectangleBannerFrame, "DIALOG_SUCCESS_RECTANGLE", rectangleLoading);
                                                }
                                            } else {
                                                new NativeAdManager(activity, nativeFrame, "DIALOG_SUCCESS", null);
                                            }
                                            // The dismiss listener receives this instance and the
                                            // caller's dismissListener, so every way the dialog is
                                            // dismissed reaches it.
                                            dialog.setOnDismissListener(new DialogDismissListener(this, dismissListener));
                                            continueButton.setOnClickListener(new RatingDialogClickListener(this, dismissListener, dialog, 1));
                                            // buttonClose is looked up again here; it cannot be
                                            // null because the first check in this chain already
                                            // found it.
                                            ViewBindings.findChildViewById(dialogView, R.id.buttonClose).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id into its
        // full resource name for the message.
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void initialize(Context context) {
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        // Fails fast on a null context before any state changes, so a call with
                        // null leaves initialized false.
                        Preconditions.checkNotNull(context, "Application Context cannot be null");
                        break;
                    default:
                        ArgumentChecks.requireNotNull(context, "Application Context cannot be null");
                        break;
                }
                // Guards the whole start-up, so repeated calls on the same instance, such as
                // AppHolder.defaultInstance, register the receivers only once.
                if (!isInitialized()) {
                    switch (variant) {
                        case 0: initialized = true; break;
                        default: initialized = true; break;
                    }
                    SdkInitializer.primary().init(context);
                    AdSettingsHolder.instance.init(context);
                    if (context != null) {
                        com.bumptech.glide.e_2.a = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                    }
                    WindowManager windowManager = WindowState.windowManager;
                    if (context != null) {
                        // Stores the display density and the WindowManager in WindowState's static
                        // fields, replacing any earlier values.
                        WindowState.density = context.getResources().getDisplayMetrics().density;
                        WindowState.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    }
                    // Registers an HdmiAudioReceiver created with code 0 for HDMI audio plug
                    // broadcasts; the secondary path uses code 1.
                    IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new HdmiAudioReceiver(0), hdmiFilter);
                    // Stores the application context rather than the context passed in, so the
                    // provider holds no activity even when one is given.
                    ContextProvider.instance.appContext = context.getApplicationContext();
                    AdConfigManager adConfigManager = AdConfigManager.instance;
                    // The config manager has its own initialized flag, so it is set up only once
                    // even when several AppInitializer instances reach this point.
                    if (!adConfigManager.initialized) {
                        AdInitializer adInitializer = adConfigManager.initializer;
                        adInitializer.setUp(context);
                        // The initializer is set up with the context and given its owner before
                        // start(), and its active flag is read only after start() returns, then
                        // copied into the manager.
                        adInitializer.owner = adConfigManager;
                        adInitializer.start();
                        boolean enabled;
                        switch (adInitializer.kind) {
                            case 0: enabled = adInitializer.active; break;
                            default: enabled = adInitializer.active; break;
                        }
                        adConfigManager.active = enabled;
                        adConfigManager.initialized = true;
                    }
                    ScreenStateTracker screenStateTracker = ScreenStateTracker.instance;
                    // The tracker holds the context only through a WeakReference, so it does not
                    // keep that context from being garbage collected.
                    screenStateTracker.contextRef = new WeakReference<>(context);
                    // One receiver handles both SCREEN_OFF and SCREEN_ON; the platform delivers
                    // these broadcasts only to receivers registered in code, not to ones declared
                    // in the manifest.
                    IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
                    screenFilter.addAction(Intent.ACTION_SCREEN_ON);
                    context.registerReceiver(new ScreenStateReceiver(screenStateTracker, 4), screenFilter);
                }
                break;
            default:
                switch (variant) {
                    case 0:
                        Preconditions.checkNotNull(context, "Application Context cannot be null");
                        break;
                    default:
                        ArgumentChecks.requireNotNull(context, "Application Context cannot be null");
                        break;
                }
                if (!isInitialized()) {
                    switch (variant) {
                        case 0: initialized = true; break;
                        default: initialized = true; break;
                    }
                    SdkInitializer.secondary().init(context);
                    ConfigLoader.instance.init(context);
                    if (context != null) {
                        com.bumptech.glide.d_2.c = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                    }
                    WindowManager windowManager = DisplayState.windowManager;
                    if (context != null) {
                        DisplayState.density = context.getResources().getDisplayMetrics().density;
                        DisplayState.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    }
                    IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new HdmiAudioReceiver(1), hdmiFilter);
                    AppContextProvider.instance.appContext = context.getApplicationContext();
                    BannerConfigManager bannerConfigManager = BannerConfigManager.instance;
                    // BannerConfigManager gets the same once-only set-up as AdConfigManager on the
                    // primary path: set up, assign the owner, start, then copy active and mark it
                    // initialized.
                    if (!bannerConfigManager.initialized) {
                        AdInitializer adInitializer = bannerConfigManager.initializer;
                        adInitializer.setUp(context);
                        adInitializer.owner = bannerConfigManager;
                        adInitializer.start();
                        boolean enabled;
                        switch (adInitializer.kind) {
                            case 0: enabled = adInitializer.active; break;
                            default: enabled = adInitializer.active; break;
                        }
                        bannerConfigManager.active = enabled;
                        bannerConfigManager.initialized = true;
                    }
                }
                break;
        }
    }

    /**
     * Both variants return the same flag, which turns true as soon as initialize passes its null
     * check, not when start-up finishes.
     */
    public final boolean isInitialized() {
        switch (variant) {
            case 0: return initialized;
            default: return initialized;
        }
    }
}
