package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class FingerprintSuccessBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView backButton;
    public final FrameLayout bannerContainer;
    public final ImageView crossButton;
    public final FrameLayout nativeLargeContainer;
    public final FrameLayout nativeSmallContainer;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleAdLayout;

    private FingerprintSuccessBinding(FrameLayout rootView, ImageView backButton, FrameLayout bannerContainer, ImageView crossButton, FrameLayout nativeLargeContainer, FrameLayout nativeSmallContainer, FrameLayout rectangleAdContainer, FrameLayout rectangleAdLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.crossButton = crossButton;
        this.nativeLargeContainer = nativeLargeContainer;
        this.nativeSmallContainer = nativeSmallContainer;
        this.rectangleAdContainer = rectangleAdContainer;
        this.rectangleAdLayout = rectangleAdLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FingerprintSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fingerprint_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FingerprintSuccessBinding((FrameLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.crossButton),
                root.findViewById(R.id.nativeLargeContainer),
                root.findViewById(R.id.nativeSmallContainer),
                root.findViewById(R.id.rectangleAdContainer),
                root.findViewById(R.id.rectangleAdLayout));
    }
}
