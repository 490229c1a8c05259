/*
 * Handles clicks for GalnoRoFragment and picks its behaviour from the action number set at
 * construction. Action 0 passes the click to the activity's back-press dispatcher. Any other
 * action compares the fragment's selectedIconKey with the key stored under getSelectedAppIcon.
 * When they match, it shows a toast saying that icon is already set. Otherwise it stores the new
 * key, shows a toast and opens a non-cancelable dialog built from dialog_fake_icon_change, whose
 * continue button gets an ActionClickListener with action 2.
 */
package app.galnoro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import app.prefs.PreferenceWriter;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mGalnoRo.GalnoRoFragment;

import app.ui.adapter.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;

public final class GalnoRoClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 means back, and every other value means apply the
     * fragment's selected icon key.
     */
    public final int action;

    /**
     * onClick reads this fragment's fields and hands the fragment on to the dialog's continue
     * listener.
     */
    public final GalnoRoFragment fragment;

    public GalnoRoClickListener(GalnoRoFragment galnoRoFragment, int action) {
        this.action = action;
        this.fragment = galnoRoFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GalnoRoFragment galnoRoFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(galnoRoFragment, "this$0");
                // Going through the dispatcher runs any back callbacks the activity has
                // registered, the same as a hardware back press would.
                galnoRoFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            // Any non-zero action takes this path. It needs prefHelper, mContext and mActivity to
            // be set; each one that is null ends in Intrinsics.throwUninitializedPropertyAccessException with the field's name followed by throw
            // null, so the click stops there.
            default:
                Intrinsics.checkNotNullParameter(galnoRoFragment, "this$0");
                String str = galnoRoFragment.selectedIconKey;
                AppPreferences appPreferences = galnoRoFragment.prefHelper;
                if (appPreferences != null) {
                    // ICON_DEFAULT is the fallback when no key has been saved yet, so choosing the
                    // default icon before any change counts as already set and only shows the
                    // toast.
                    if (!Intrinsics.areEqual(str, appPreferences.preferences.getString("getSelectedAppIcon", "ICON_DEFAULT"))) {
                        AppPreferences appPreferences2 = galnoRoFragment.prefHelper;
                        if (appPreferences2 != null) {
                            // Store the newly chosen icon key
                            PreferenceWriter.putString((SharedPreferences) appPreferences2.preferences, "getSelectedAppIcon", galnoRoFragment.selectedIconKey);
                            // The key is written before the toast and dialog appear, so it stays
                            // stored even if building the dialog throws below.
                            Context context = galnoRoFragment.mContext;
                            if (context != null) {
                                Toast.makeText(context, context.getString(R.string.enable_new_icon), Toast.LENGTH_LONG).show();
                                Activity activity = galnoRoFragment.mActivity;
                                if (activity != null) {
                                    AppPreferences.prepare(activity);
                                    // Inflated with a null parent and attach set to false, so the
                                    // root view is returned on its own and can become the dialog's
                                    // content.
                                    View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_fake_icon_change, (ViewGroup) null, false);
                                    // Id of the first view that could not be found, for the error message
                                    int missingId = R.id.buttonClose;
                                    // Required views are looked up one by one, and missingId is
                                    // moved to each id just before its lookup. When a lookup
                                    // returns null, control falls out of the nested ifs with that
                                    // id still in missingId. Example: if buttonLay is absent,
                                    // missingId holds buttonLay when the throw below is reached.
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.buttonClose);
                                    if (imageView != null) {
                                        missingId = R.id.buttonContinue;
                                        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.buttonContinue);
                                        if (appCompatButton != null) {
                                            missingId = R.id.buttonLay;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.buttonLay);
                                            if (linearLayout != null) {
                                                missingId = R.id.dialogMainText;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialogMainText);
                                                if (textView != null) {
                                                    missingId = R.id.dialogTag;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialogTag);
                                                    if (textView2 != null) {
                                                        missingId = R.id.largeNative;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.largeNative);
                                                        if (frameLayout != null) {
                                                            missingId = R.id.rectangleBannerFrame;
                                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.rectangleBannerFrame);
                                                            if (frameLayout2 != null) {
                                                                missingId = R.id.rectangleLoading;
                                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.rectangleLoading);
                                                                if (frameLayout3 != null) {
                                                                    missingId = R.id.smallNative;
                                                                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.smallNative);
                                                                    if (frameLayout4 != null) {
                                                                        // The root is cast to RelativeLayout, so the
                                                                        // layout's root element must be a RelativeLayout or
                                                                        // this throws ClassCastException.
                                                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                                        Dialog dialog = new Dialog(activity);
                                                                        // Feature 1 is Window.FEATURE_NO_TITLE; Android
                                                                        // requires window features to be requested before
                                                                        // setContentView, so this call must stay first.
                                                                        dialog.requestWindowFeature(1);
                                                                        // Back presses and taps outside the dialog do not
                                                                        // dismiss it; only the continue and close buttons do.
                                                                        dialog.setCancelable(false);
                                                                        dialog.setContentView(relativeLayout);
                                                                        Window window = dialog.getWindow();
                                                                        if (window != null) {
                                                                            // A ColorDrawable of 0 is fully transparent, so only
                                                                            // the inflated layout's own background is drawn.
                                                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                                                        }
                                                                        Window window2 = dialog.getWindow();
                                                                        if (window2 != null) {
                                                                            // A dim amount of 0.9 darkens the screen behind the
                                                                            // dialog almost completely.
                                                                            window2.setDimAmount(0.9f);
                                                                        }
                                                                        // The new key was stored before the dialog opened,
                                                                        // so this continue listener runs with the preference
                                                                        // already updated.
                                                                        appCompatButton.setOnClickListener(new ActionClickListener(2, galnoRoFragment, dialog));
                                                                        // Closing the dialog does not undo the preference
                                                                        // write made above.
                                                                        imageView.setOnClickListener(new ui.DismissDialogClickListener(dialog, 0));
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
                                    // Reached only after a failed lookup; Resources formats the
                                    // name of missingId as package:id/name, which goes into the
                                    // exception message.
                                    String resourceName = inflate.getResources().getResourceName(missingId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    // Reached when the selected key equals the stored one; nothing is written and
                    // no dialog opens.
                    Context context2 = galnoRoFragment.mContext;
                    if (context2 != null) {
                        Toast.makeText(context2, context2.getString(R.string.already_set_this_fake_icon), Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
        }
    }
}
