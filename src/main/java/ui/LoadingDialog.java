/*
 * Builds and immediately shows a loading dialog from the dialog_lock_loading layout, all inside
 * the constructor. It looks up eight child views, wraps them in an OverlayState binding, and
 * configures a titleless, non-cancelable dialog with a transparent background and heavy dim. It
 * then reads two stored preferences to pick the frame for a native ad and which ad loader, if any,
 * to create. A RepeatingTask holding this instance is posted on the main-thread handler before the
 * dialog is shown. If any required view is absent, the constructor throws instead of returning.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import androidx.viewbinding.ViewBindings;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;
import listeners.AdDismissListener;
import com.airbnb.lottie.LottieAnimationView;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager;
import kotlin.jvm.internal.Intrinsics;
import overlay.OverlayState;
import app.prefs.AppPreferences;

public final class LoadingDialog {
    public final Dialog dialog;
    /**
     * Bound to the main looper, so the posted RepeatingTask runs on the UI thread whichever thread
     * constructs this object.
     */
    public final Handler handler;
    public final Activity activity;
    public final AdDismissListener listener;
    public int rating;
    /**
     * Holds the root view and the eight child views found in the constructor; it is assigned only
     * after every lookup has succeeded.
     */
    public final OverlayState binding;

    public LoadingDialog(Activity activity, AdDismissListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.activity = activity;
        this.listener = listener;
        // The task is created here with this instance but posted only near the end, after handler,
        // dialog and binding are assigned.
        RepeatingTask runnable = new RepeatingTask(this, 20);
        AppPreferences prefs = AppPreferences.getInstance(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.rating = 0;
        LayoutInflater inflater = activity.getLayoutInflater();
        int layoutId = R.layout.dialog_lock_loading;
        // Inflated with a null parent and attachToRoot false, so the root stays detached until
        // setContentView attaches it to the dialog.
        View view = inflater.inflate(layoutId, null, false);
        // viewId is updated before each lookup, so when a lookup fails it still holds the ID of
        // the view that was missing.
        int viewId = R.id.dialogMainText;
        TextView mainText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (mainText != null) {
            viewId = R.id.dialogTag;
            TextView dialogTag = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (dialogTag != null) {
                viewId = R.id.largeNative;
                FrameLayout largeNative = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                if (largeNative != null) {
                    viewId = R.id.mAnimation;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
                    if (lottieAnimationView != null) {
                        viewId = R.id.mProgress;
                        ProgressBar mProgress = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                        if (mProgress != null) {
                            viewId = R.id.rectangleBannerFrame;
                            FrameLayout rectangleBannerFrame = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                            if (rectangleBannerFrame != null) {
                                viewId = R.id.rectangleLoading;
                                FrameLayout rectangleLoading = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                if (rectangleLoading != null) {
                                    viewId = R.id.smallNative;
                                    FrameLayout smallNative = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                    if (smallNative != null) {
                                        // The inflated root is cast to RelativeLayout here and
                                        // again at setContentView, so the layout's root element
                                        // must be a RelativeLayout or a ClassCastException is
                                        // thrown.
                                        this.binding = new OverlayState((RelativeLayout) view, mainText,
                                                dialogTag, largeNative, lottieAnimationView, mProgress,
                                                rectangleBannerFrame, rectangleLoading, smallNative, 2);
                                        Dialog dialog = new Dialog(activity);
                                        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the
                                        // title bar; it has to be requested before setContentView.
                                        dialog.requestWindowFeature(1);
                                        // Back presses and outside touches cannot close the
                                        // dialog, so it stays up until code dismisses it.
                                        dialog.setCancelable(false);
                                        OverlayState contentBinding = this.binding;

                                        Intrinsics.checkNotNull(contentBinding);
                                        dialog.setContentView((RelativeLayout) contentBinding.root);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // Color 0 is fully transparent in ARGB, so the window
                                            // draws no default background around the layout.
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                        }

                                        Window wind = dialog.getWindow();
                                        if (wind != null) {
                                            // A dim of 0.9, on a scale from 0 for none to 1 for
                                            // full, darkens the content behind the dialog almost
                                            // to black.
                                            wind.setDimAmount(0.9F);
                                        }

                                        this.dialog = dialog;
                                        String str = "getDialogLoadingNativeLarge";
                                        boolean defaultValue = false;

                                        // Native ad goes into the large or the small frame depending on the preference
                                        FrameLayout nativeFrame;
                                        // An absent key reads as false, so the small native frame
                                        // is used unless the preference is explicitly true.
                                        SharedPreferences sharedPrefs = (SharedPreferences) prefs.target;
                                        if (sharedPrefs.getBoolean(str, defaultValue)) {
                                            OverlayState currentBinding = binding;
                                            nativeFrame = (currentBinding == null) ? null
                                                    : (FrameLayout) currentBinding.largeNative;
                                        } else {
                                            OverlayState currentBinding = binding;
                                            nativeFrame = (currentBinding == null) ? null
                                                    : (FrameLayout) currentBinding.smallNative;
                                        }

                                        SharedPreferences adTypePrefs = (SharedPreferences) prefs.target;

                                        // Type 1 creates a NativeAdManager for the frame chosen
                                        // above, 4 creates a RectangleAdLoader for the rectangle
                                        // banner and loading frames, and any other value,
                                        // including the default 0, creates neither.
                                        int adType = adTypePrefs.getInt("getDialogLoadingAdType", 0);
                                        if (adType != 1) {
                                            if (adType == 4) {
                                                OverlayState currentBinding = this.binding;
                                                rectangleBannerFrame = (currentBinding == null) ? null
                                                        : (FrameLayout) currentBinding.rectangleBannerFrame;

                                                Activity act = this.activity;
                                                String str2 = "DIALOG_LOADING_RECTANGLE";
                                                currentBinding = this.binding;
                                                rectangleLoading = (currentBinding == null) ? null
                                                        : (FrameLayout) currentBinding.rectangleLoading;

                                                new RectangleAdLoader(act,
                                                        rectangleBannerFrame, str2,
                                                        rectangleLoading);
                                            }
                                        } else {
                                            String placement = "DIALOG_LOADING";
                                            // The manager instance is not stored by this class;
                                            // nativeFrame is the one picked by
                                            // getDialogLoadingNativeLarge.
                                            new NativeAdManager(this.activity, nativeFrame, placement, null);
                                        }

                                        Handler currentHandler = this.handler;
                                        if (currentHandler != null) {
                                            long delayMillis = 0L;
                                            // A zero delay still queues the task on the main
                                            // looper instead of running it inline, so it starts
                                            // only after the current main-thread work has
                                            // finished, including this constructor when it runs
                                            // there.
                                            currentHandler.postDelayed(runnable, delayMillis);
                                        }

                                        Dialog shownDialog = this.dialog;
                                        if (shownDialog != null) {
                                            // The dialog is shown last, after the ad loader and
                                            // the task are set up.
                                            shownDialog.show();
                                        }

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId still holds that view's ID, so the
        // message names the first missing one, for example mProgress when the first four views
        // exist but it does not.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
