/*
 * Returning true marks ACTION_MOVE as handled so it never reaches the switch. Down and up events
 * still pass, so the switch can be tapped but not dragged.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes drags on a switch so that only taps change it; the kind is not used.
 */
public final class TapOnlyTouchListener implements View.OnTouchListener {
    public final int kind;

    public TapOnlyTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
