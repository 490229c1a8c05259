/*
 * Holds one grid item's views as plain View fields for both item layouts, so code that reads
 * image, badge or extra must cast according to kind. Only getRoot comes from ViewBinding. The
 * constructor stores whatever views it is given and looks none up.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one grid item: kind 4 is rv_background_item_layout (image imgItem, badge imgLocked,
 * extra selected), kind 5 is rv_fake_icon_item_layout (image imageView, badge imgSelected, extra
 * txtName). The root is also the container.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;
    public final View image;
    public final View badge;
    public final View container;
    public final View extra;
    public final int kind;

    public ItemBinding(ConstraintLayout root, View image, View badge, ConstraintLayout container, View extra, int kind) {
        this.root = root;
        this.image = image;
        this.badge = badge;
        this.container = container;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
