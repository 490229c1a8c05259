/*
 * Inflates fragment_fingerprint_success and keeps final typed references to its back and cross
 * buttons and its five ad containers. inflate builds the tree, and the private constructor finds
 * every child from that root, so one binding always reflects one inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

/** The views of fragment_fingerprint_success that its screen binds. */
public final class FingerprintSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final ImageView crossButton;
    public final FrameLayout nativeLargeContainer;
    public final FrameLayout nativeSmallContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleAdLayout;

    private FingerprintSuccessBinding(View root) {
        // The cast fails with ClassCastException unless the layout's top element is a
        // LinearLayout; a child id not in the layout leaves its field null.
        this.rootView = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.backButton);
        this.crossButton = root.findViewById(R.id.crossButton);
        this.nativeLargeContainer = root.findViewById(R.id.nativeLargeContainer);
        this.nativeSmallContainer = root.findViewById(R.id.nativeSmallContainer);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
        this.rectangleAdContainer = root.findViewById(R.id.rectangleAdContainer);
        this.rectangleAdLayout = root.findViewById(R.id.rectangleAdLayout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FingerprintSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout parameters, while adding the
        // view happens, if at all, only in the next step; a null parent is fine unless
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fingerprint_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FingerprintSuccessBinding(root);
    }
}
