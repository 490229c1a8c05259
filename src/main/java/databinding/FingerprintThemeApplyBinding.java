package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class FingerprintThemeApplyBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bannerContainer;
    public final ImageView checkButton;
    public final ImageView crossButton;
    public final FrameLayout nativeLargeContainer;
    public final FrameLayout nativeSmallContainer;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleAdLayout;
    public final ImageView themePreview;

    private FingerprintThemeApplyBinding(FrameLayout rootView, FrameLayout bannerContainer, ImageView checkButton, ImageView crossButton, FrameLayout nativeLargeContainer, FrameLayout nativeSmallContainer, FrameLayout rectangleAdContainer, FrameLayout rectangleAdLayout, ImageView themePreview) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.checkButton = checkButton;
        this.crossButton = crossButton;
        this.nativeLargeContainer = nativeLargeContainer;
        this.nativeSmallContainer = nativeSmallContainer;
        this.rectangleAdContainer = rectangleAdContainer;
        this.rectangleAdLayout = rectangleAdLayout;
        this.themePreview = themePreview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FingerprintThemeApplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fingerprint_theme_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FingerprintThemeApplyBinding((FrameLayout) root,
                root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.checkButton),
                root.findViewById(R.id.crossButton),
                root.findViewById(R.id.nativeLargeContainer),
                root.findViewById(R.id.nativeSmallContainer),
                root.findViewById(R.id.rectangleAdContainer),
                root.findViewById(R.id.rectangleAdLayout),
                root.findViewById(R.id.themePreview));
    }
}
