/*
 * Handles clicks on the permission screen by action value. Action 2, and any value other than 0 to
 * 3, checks the overlay permission and either requests it or moves on. Actions 0, 1 and 3 move on
 * directly through proceedAfterPermission.
 */
package app.clicks;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PermissionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    // Selects which of the fragment's views this listener handles.
    public final int action;
    public final PermissionFragment fragment;

    public PermissionClickListener(PermissionFragment permissionFragment, int i) {
        this.action = i;
        this.fragment = permissionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PermissionFragment permissionFragment = this.fragment;
        // Case 2 and the default branch share the same body, as do cases 0, 1 and 3; only the
        // overlay check separates the two groups.
        switch (i) {
            case 0:
                int j = PermissionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                permissionFragment.proceedAfterPermission();
                return;
            case 1:
                int k = PermissionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                permissionFragment.proceedAfterPermission();
                return;
            case 2:
                int l = PermissionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                Context context = permissionFragment.mContext;
                if (context != null) {
                    // Settings.canDrawOverlays reports whether the app may draw over other apps;
                    // when it may not, the fragment requests the permission and the click does not
                    // move on.
                    if (!Settings.canDrawOverlays(context)) {
                        permissionFragment.requestOverlayPermission();
                        return;
                    } else {
                        // Already granted: the request is skipped and the click moves on in the
                        // same way as the other actions.
                        permissionFragment.proceedAfterPermission();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            case 3:
                int m = PermissionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                permissionFragment.proceedAfterPermission();
                return;
            default:
                int n = PermissionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                // The same check as action 2, reading mContext again; an unset context throws
                // UninitializedPropertyAccessException before any permission call.
                Context overlayContext = permissionFragment.mContext;
                if (overlayContext != null) {
                    if (!Settings.canDrawOverlays(overlayContext)) {
                        permissionFragment.requestOverlayPermission();
                        return;
                    } else {
                        permissionFragment.proceedAfterPermission();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
        }
    }
}
