/*
 * Inflates fragment_zip_preview and keeps final references to its back button, actionButton and ad
 * containers. Its fields match FingerprintThemeSuccessBinding one for one, though the two read
 * different layouts. inflate builds the tree, and the private constructor finds each child from
 * the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

/** The views of fragment_zip_preview that its screen binds. */
public final class ZipPreviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView actionButton;
    public final FrameLayout nativeLargeContainer;
    public final FrameLayout nativeSmallContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout rectangleContainer;
    public final FrameLayout rectanglePlaceholder;

    private ZipPreviewBinding(View root) {
        // Throws ClassCastException unless the layout's top element is a LinearLayout; each child
        // lookup gives null for an id not in this layout.
        this.rootView = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.backButton);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.nativeLargeContainer = root.findViewById(R.id.nativeLargeContainer);
        this.nativeSmallContainer = root.findViewById(R.id.nativeSmallContainer);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
        this.rectangleContainer = root.findViewById(R.id.rectangleContainer);
        this.rectanglePlaceholder = root.findViewById(R.id.rectanglePlaceholder);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZipPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_zip_preview, parent, false);
        // Attaching is a separate step after inflation and needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ZipPreviewBinding(root);
    }
}
