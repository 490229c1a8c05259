package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class ZipThemeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View backButton;
    public final FrameLayout bannerContainer;
    public final View firstPageButton;
    public final FrameLayout largeNativeContainer;
    public final View moreButton;
    public final View optionButton;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleShimmerContainer;
    public final View secondPageButton;
    public final FrameLayout smallNativeContainer;
    public final ViewPager2 themePager;

    private ZipThemeBinding(FrameLayout rootView, View backButton, FrameLayout bannerContainer, View firstPageButton, FrameLayout largeNativeContainer, View moreButton, View optionButton, FrameLayout rectangleAdContainer, FrameLayout rectangleShimmerContainer, View secondPageButton, FrameLayout smallNativeContainer, ViewPager2 themePager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.firstPageButton = firstPageButton;
        this.largeNativeContainer = largeNativeContainer;
        this.moreButton = moreButton;
        this.optionButton = optionButton;
        this.rectangleAdContainer = rectangleAdContainer;
        this.rectangleShimmerContainer = rectangleShimmerContainer;
        this.secondPageButton = secondPageButton;
        this.smallNativeContainer = smallNativeContainer;
        this.themePager = themePager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ZipThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_zip_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ZipThemeBinding((FrameLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.firstPageButton),
                root.findViewById(R.id.largeNativeContainer),
                root.findViewById(R.id.moreButton),
                root.findViewById(R.id.optionButton),
                root.findViewById(R.id.rectangleAdContainer),
                root.findViewById(R.id.rectangleShimmerContainer),
                root.findViewById(R.id.secondPageButton),
                root.findViewById(R.id.smallNativeContainer),
                root.findViewById(R.id.themePager));
    }
}
