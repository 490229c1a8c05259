package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class FingerprintThemeSuccessBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View actionButton;
    public final ImageView backButton;
    public final FrameLayout bannerContainer;
    public final FrameLayout nativeLargeContainer;
    public final FrameLayout nativeSmallContainer;
    public final FrameLayout rectangleContainer;
    public final FrameLayout rectanglePlaceholder;

    private FingerprintThemeSuccessBinding(FrameLayout rootView, View actionButton, ImageView backButton, FrameLayout bannerContainer, FrameLayout nativeLargeContainer, FrameLayout nativeSmallContainer, FrameLayout rectangleContainer, FrameLayout rectanglePlaceholder) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.nativeLargeContainer = nativeLargeContainer;
        this.nativeSmallContainer = nativeSmallContainer;
        this.rectangleContainer = rectangleContainer;
        this.rectanglePlaceholder = rectanglePlaceholder;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FingerprintThemeSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fingerprint_theme_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FingerprintThemeSuccessBinding((FrameLayout) root,
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.nativeLargeContainer),
                root.findViewById(R.id.nativeSmallContainer),
                root.findViewById(R.id.rectangleContainer),
                root.findViewById(R.id.rectanglePlaceholder));
    }
}
