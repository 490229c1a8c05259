/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. A records the pointer id
 * and the view's starting left edge. h clamps each new left to the allowed span, i pins the top,
 * and C fades the view by its distance from the start. D picks a dismiss or return target from
 * velocity or distance and posts x0_2 to settle. A sets originalLeft and activePointerId, D clears
 * the pointer, and L accepts a view only when no pointer or the same pointer is tracked.
 */
package app.ui.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.x0_2;

import com.bumptech.glide.c_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.ViewSupport;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends c_2 {
    public final SwipeDismissBehavior behavior;
    /**
     * The left edge at capture; clamping, fading and settle targets are all measured from it.
     */
    public int originalLeft;
    /**
     * -1 means no pointer is being tracked; D resets it to -1.
     */
    public int activePointerId = -1;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final void B(int state) {
        this.behavior.getClass();
    }

    @Override
    public final void A(int pointerId, View view) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // behavior.c is true only while the parent is asked not to intercept, then reset to
            // false.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void C(View view, int left, int dx) {
        // Alpha is 1 up to the first threshold, 0 past the second, and linear in between. Example:
        // width 200, f 0.1, g 0.6 give thresholds 20 and 120; a 70 px drag gives 1 - (70-20)/100 =
        // 0.5.
        float width = ((float) view.getWidth()) * this.behavior.f;
        float width2 = ((float) view.getWidth()) * this.behavior.g;
        float abs = (float) Math.abs(left - this.originalLeft);
        if (abs <= width) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
        }
    }

    @Override
    public final void D(View view, float xVelocity, float yVelocity) {
        boolean isRtl;
        int targetLeft;
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = false;
        // A non-zero x velocity decides by direction alone; only a zero velocity falls to the
        // distance test below.
        if (xVelocity != 0.0f) {
            WeakHashMap viewMap = ViewSupport.viewMap;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int direction = this.behavior.d;
            // Direction 2 dismisses on any fling; 0 dismisses on a rightward fling in LTR and a
            // leftward one in RTL; 1 does the reverse.
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                if (isRtl) {
                    if (xVelocity < 0.0f) {
                        dismiss = true;
                    }
                } else if (xVelocity > 0.0f) {
                    dismiss = true;
                }
            } else if (direction == 1) {
                if (isRtl) {
                    if (xVelocity > 0.0f) {
                        dismiss = true;
                    }
                } else if (xVelocity < 0.0f) {
                    dismiss = true;
                }
            }
        } else if (Math.abs(view.getLeft() - this.originalLeft) >= Math.round(((float) view.getWidth()) * this.behavior.e)) {
            dismiss = true;
        }
        if (dismiss) {
            // A dismissed view leaves to the right by one width unless it was flung left or sits
            // left of its start. Example: originalLeft 0, width 200, dragged right with zero
            // velocity gives targetLeft 200.
            if (!(xVelocity < 0.0f) && view.getLeft() >= this.originalLeft) {
                targetLeft = this.originalLeft + width;
            } else {
                targetLeft = this.originalLeft - width;
            }
        } else {
            targetLeft = this.originalLeft;
        }
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // x0_2 is posted for the next animation frame when a.o returns true or the view is dismissed.
        if (swipeDismissBehavior.a.o(targetLeft, view.getTop()) || dismiss) {
            x0_2 x0_2 = new x0_2(swipeDismissBehavior, view, dismiss);
            WeakHashMap viewMap2 = ViewSupport.viewMap;
            view.postOnAnimation(x0_2);
        }
    }

    @Override
    public final int h(View view, int left) {
        int maxLeft;
        int minLeft;
        WeakHashMap viewMap = ViewSupport.viewMap;
        boolean isRtl = true;
        if (view.getLayoutDirection() != 1) {
            isRtl = false;
        }
        int direction = this.behavior.d;
        // Direction 0 lets the view move only rightward in LTR and leftward in RTL, 1 the reverse,
        // and any other value both ways, each by one width. Example: originalLeft 10, width 200,
        // direction 0 in LTR allows 10 to 210, so a requested 300 returns 210.
        if (direction == 0) {
            if (isRtl) {
                minLeft = this.originalLeft - view.getWidth();
                maxLeft = this.originalLeft;
            } else {
                minLeft = this.originalLeft;
                maxLeft = view.getWidth() + this.originalLeft;
            }
        } else if (direction == 1) {
            if (isRtl) {
                minLeft = this.originalLeft;
                maxLeft = view.getWidth() + this.originalLeft;
            } else {
                minLeft = this.originalLeft - view.getWidth();
                maxLeft = this.originalLeft;
            }
        } else {
            minLeft = this.originalLeft - view.getWidth();
            maxLeft = view.getWidth() + this.originalLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int i(View view, int top) {
        // Vertical movement is blocked by always returning the current top.
        return view.getTop();
    }

    @Override
    public final int w(View view) {
        // Reports the view's width as its horizontal range.
        return view.getWidth();
    }

    @Override
    public final boolean L(int pointerId, View view) {
        int currentPointerId = this.activePointerId;
        // Accepts when no pointer is tracked or the same pointer asks again, and only if
        // behavior.r also accepts the view.
        if ((currentPointerId == -1 || currentPointerId == pointerId) && this.behavior.r(view)) {
            return true;
        }
        return false;
    }
}
