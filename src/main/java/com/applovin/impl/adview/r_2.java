package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes drags on a switch so that only taps change it; the kind is not used.
 */
public final class r_2 implements View.OnTouchListener {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
