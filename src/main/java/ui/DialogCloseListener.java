/*
 * Click handler that dismisses a given dialog and, when finishOnClick is set, also finishes the
 * given activity.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseListener implements View.OnClickListener {

    public final boolean finishOnClick;
    public final Dialog dialog;
    public final Activity activity;

    public DialogCloseListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        // The only constructor sets this to false, so clicks handled by instances built here
        // dismiss without finishing the activity.
        this.finishOnClick = false;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        // Both captured references are null-checked before use, so a null dialog or activity
        // throws here before dismiss() is reached.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        dialog.dismiss();
        if (this.finishOnClick) activity.finish();
    }
}
