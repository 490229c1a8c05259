/*
 * Wraps fragment_zip_success the same way as the other zip bindings. inflate builds the layout,
 * and the private constructor finds each bound view by id once. The root is cast to LinearLayout,
 * so the layout's top view must be one.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

/** The views of fragment_zip_success that its screen binds. */
public final class ZipSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView primaryButton;
    public final FrameLayout largeNativeContainer;
    public final FrameLayout smallNativeContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleShimmerContainer;

    /**
     * Ids missing from the layout leave their fields null.
     */
    private ZipSuccessBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.backButton);
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.largeNativeContainer = root.findViewById(R.id.largeNativeContainer);
        this.smallNativeContainer = root.findViewById(R.id.smallNativeContainer);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
        this.rectangleAdContainer = root.findViewById(R.id.rectangleAdContainer);
        this.rectangleShimmerContainer = root.findViewById(R.id.rectangleShimmerContainer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZipSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root rather than the parent,
        // and the LinearLayout cast holds.
        View root = inflater.inflate(R.layout.fragment_zip_success, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, as addView is called on it.
            parent.addView(root);
        }
        return new ZipSuccessBinding(root);
    }
}
