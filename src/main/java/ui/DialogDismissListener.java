/*
 * Dismiss callback that forwards a dialog's dismissal to an AdDismissListener unless the owning
 * AppInitializer is already marked initialized.
 */
package ui;

import android.content.DialogInterface;

import listeners.AdDismissListener;
import app.init.AppInitializer;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final AppInitializer owner;
    public final AdDismissListener listener;

    public DialogDismissListener(AppInitializer owner, AdDismissListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface _dialogInterface) {
        AppInitializer appInitializer = this.owner;
        Intrinsics.checkNotNullParameter(appInitializer, "this$0");
        AdDismissListener aDismissListener = this.listener;
        Intrinsics.checkNotNullParameter(aDismissListener, "$listener");
        // RatingDialogClickListener's action 1 sets initialized to true before it dismisses, so
        // when both share one AppInitializer that positive click skips onDismissed; any other
        // dismissal still reports it.
        if (!appInitializer.initialized) {
            aDismissListener.onDismissed();
        }
    }
}
