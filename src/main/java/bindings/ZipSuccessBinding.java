package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class ZipSuccessBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView backButton;
    public final FrameLayout bannerContainer;
    public final FrameLayout largeNativeContainer;
    public final View primaryButton;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleShimmerContainer;
    public final FrameLayout smallNativeContainer;

    private ZipSuccessBinding(FrameLayout rootView, ImageView backButton, FrameLayout bannerContainer, FrameLayout largeNativeContainer, View primaryButton, FrameLayout rectangleAdContainer, FrameLayout rectangleShimmerContainer, FrameLayout smallNativeContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.largeNativeContainer = largeNativeContainer;
        this.primaryButton = primaryButton;
        this.rectangleAdContainer = rectangleAdContainer;
        this.rectangleShimmerContainer = rectangleShimmerContainer;
        this.smallNativeContainer = smallNativeContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ZipSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_zip_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ZipSuccessBinding((FrameLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.largeNativeContainer),
                root.findViewById(R.id.primaryButton),
                root.findViewById(R.id.rectangleAdContainer),
                root.findViewById(R.id.rectangleShimmerContainer),
                root.findViewById(R.id.smallNativeContainer));
    }
}
