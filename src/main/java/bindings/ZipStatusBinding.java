/*
 * Wraps fragment_zip_status. inflate creates the layout, and the private constructor looks up each
 * bound view once by id and keeps it in a final field. The layout's top view must be a
 * LinearLayout, because the constructor casts it. Callers get the binding only through inflate and
 * display getRoot.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

/** The views of fragment_zip_status that its screen binds. */
public final class ZipStatusBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final LinearLayout statusItem;
    public final ImageView lockIcon;
    public final TextView statusText;
    public final SwitchCompat statusSwitch;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final FrameLayout largeNativeContainer;
    public final FrameLayout smallNativeContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleShimmerContainer;

    /**
     * Any id missing from the inflated layout leaves its field null, since findViewById finds
     * nothing.
     */
    private ZipStatusBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.backButton);
        this.statusItem = root.findViewById(R.id.statusItem);
        this.lockIcon = root.findViewById(R.id.lockIcon);
        this.statusText = root.findViewById(R.id.statusText);
        this.statusSwitch = root.findViewById(R.id.statusSwitch);
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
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

    public static ZipStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, which
        // the constructor can cast; attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_zip_status, parent, false);
        if (attachToParent) {
            // The root is added by hand only on request, and parent must then be non-null.
            parent.addView(root);
        }
        return new ZipStatusBinding(root);
    }
}
