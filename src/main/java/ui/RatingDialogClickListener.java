/*
 * Handles the buttons of a rating dialog. In one mode it flags an AppInitializer, notifies an
 * AdDismissListener and dismisses the dialog. In the other it reads the star count held in a
 * RateDialogState and sends the user to feedback or to the store listing. The owner and target are
 * untyped and are cast per action, so callers must pair them correctly: RateDialogState with
 * Activity, or AppInitializer with AdDismissListener.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import listeners.AdDismissListener;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import app.init.AppInitializer;
import kotlin.jvm.internal.Intrinsics;
import rating.RateDialogState;
import network.NetworkUtils;

public final class RatingDialogClickListener implements View.OnClickListener {
    /**
     * Either a RateDialogState or an AppInitializer, depending on action; a mismatch throws
     * ClassCastException in onClick.
     */
    public final Object owner;
    // 1 confirms through the listener, any other value submits the star rating
    public final int action;
    /**
     * Either an Activity or an AdDismissListener, matched to owner by action.
     */
    public final Object target;
    public final Dialog dialog;

    public RatingDialogClickListener(Object owner, Object target, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View _view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        Object target = this.target;
        Object owner = this.owner;
        RateDialogState state;
        Activity activity;
        switch (action) {
            case 0: {
                state = (RateDialogState) owner;
                activity = (Activity) target;
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                int stars = state.stars;
                // Zero means no star has been picked yet; the dialog stays open and a short toast
                // asks for a selection.
                if (stars == 0) {
                    Toast.makeText(activity, activity.getString(R.string.please_select_stars_for_rating), Toast.LENGTH_SHORT).show();
                    return;
                }
                // One to three stars close the dialog and open the feedback path; for example,
                // stars of 3 go here.
                if (1 <= stars && stars < 4) {
                    dialog.dismiss();
                    NetworkUtils.openFeedback(activity);
                    return;
                } else {
                    // Only 4 or 5 continue; negative counts and counts above 5 leave the dialog
                    // open and do nothing.
                    if (4 > stars || stars >= 6) {
                        return;
                    }
                    // The dialog is dismissed before the store intent is tried, so it stays closed
                    // even if the launch fails.
                    dialog.dismiss();
                    String packageName = activity.getPackageName();

                    try {
                        // A market: URI opens the app's own store page by package name; if no
                        // activity can handle it, the exception is caught and only logged.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id="
                                + packageName)));
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return;
                    }
                }
            }
            case 1: {
                AppInitializer appInitializer = (AppInitializer) owner;
                AdDismissListener aDismissListener = (AdDismissListener) target;
                Intrinsics.checkNotNullParameter(appInitializer, "this$0");
                Intrinsics.checkNotNullParameter(aDismissListener, "$listener");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The flag is set first, so anything that checks initialized during
                // onPositiveClick or the dismissal already sees true.
                appInitializer.initialized = true;
                aDismissListener.onPositiveClick();
                dialog.dismiss();
                return;
            }
            default: {
                // The same star handling as action 0, applied to every action other than 0 and 1.
                state = (RateDialogState) owner;
                activity = (Activity) target;
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                int stars = state.stars;
                if (stars == 0) {
                    Toast.makeText(activity, activity.getString(R.string.please_select_stars_for_rating), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (1 <= stars && stars < 4) {
                    dialog.dismiss();
                    NetworkUtils.openFeedback(activity);
                    return;
                } else {
                    if (4 > stars || stars >= 6) {
                        return;
                    }
                    dialog.dismiss();
                    String packageName = activity.getPackageName();

                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id="
                                + packageName)));
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return;
                    }
                }
            }
        }
    }
}
