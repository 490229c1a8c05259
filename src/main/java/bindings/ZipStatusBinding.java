package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class ZipStatusBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView backButton;
    public final FrameLayout bannerContainer;
    public final FrameLayout largeNativeContainer;
    public final ImageView lockIcon;
    public final View primaryButton;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleShimmerContainer;
    public final View secondaryButton;
    public final FrameLayout smallNativeContainer;
    public final View statusItem;
    public final CompoundButton statusSwitch;
    public final TextView statusText;

    private ZipStatusBinding(FrameLayout rootView, ImageView backButton, FrameLayout bannerContainer, FrameLayout largeNativeContainer, ImageView lockIcon, View primaryButton, FrameLayout rectangleAdContainer, FrameLayout rectangleShimmerContainer, View secondaryButton, FrameLayout smallNativeContainer, View statusItem, CompoundButton statusSwitch, TextView statusText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.largeNativeContainer = largeNativeContainer;
        this.lockIcon = lockIcon;
        this.primaryButton = primaryButton;
        this.rectangleAdContainer = rectangleAdContainer;
        this.rectangleShimmerContainer = rectangleShimmerContainer;
        this.secondaryButton = secondaryButton;
        this.smallNativeContainer = smallNativeContainer;
        this.statusItem = statusItem;
        this.statusSwitch = statusSwitch;
        this.statusText = statusText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ZipStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_zip_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ZipStatusBinding((FrameLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.largeNativeContainer),
                root.findViewById(R.id.lockIcon),
                root.findViewById(R.id.primaryButton),
                root.findViewById(R.id.rectangleAdContainer),
                root.findViewById(R.id.rectangleShimmerContainer),
                root.findViewById(R.id.secondaryButton),
                root.findViewById(R.id.smallNativeContainer),
                root.findViewById(R.id.statusItem),
                root.findViewById(R.id.statusSwitch),
                root.findViewById(R.id.statusText));
    }
}
