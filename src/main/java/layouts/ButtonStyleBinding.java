/*
 * Every field is public and non-final, and no constructor sets them. As a result getRoot returns
 * whatever root holds when it is called: null until the creator assigns it. Any view left
 * unassigned stays null.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of rv_button_style_item_layout, filled field by field; the root is also the container. */
public final class ButtonStyleBinding implements ViewBinding {
    public ConstraintLayout root;
    public CardView cardView;
    public ImageView imgItem;
    public ImageView imgLocked;
    public ConstraintLayout container;
    public ImageView selected;
    public LinearLayout txtDefault;

    @Override
    public View getRoot() {
        return root;
    }
}
