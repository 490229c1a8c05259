/*
 * Gives typed access to the rate-us dialog: the cancel, close and rate buttons, five star images
 * and two native ad frames, with a RelativeLayout as root.
 */
package app.theme.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class RateUsViews implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatButton buttonCancel;
    public final ImageView buttonClose;
    public final AppCompatButton buttonRateUs;
    public final FrameLayout largeNative;
    public final FrameLayout smallNative;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    /**
     * The caller passes the views in this order, and nothing here looks them up or checks them for
     * null. The stars are five separate fields rather than a list, so looping over them needs a
     * list built by the caller.
     */
    public RateUsViews(RelativeLayout rootView, AppCompatButton buttonCancel, ImageView buttonClose, AppCompatButton buttonRateUs, FrameLayout largeNative, FrameLayout smallNative, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonClose = buttonClose;
        this.buttonRateUs = buttonRateUs;
        this.largeNative = largeNative;
        this.smallNative = smallNative;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
