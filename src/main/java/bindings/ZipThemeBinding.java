/*
 * Wraps fragment_zip_theme, whose bound views include a ViewPager2 for theme pages, two page
 * buttons and several ad containers. inflate creates the view tree, and the private constructor
 * resolves each id once into a final field, so screens reach the views without further lookups.
 * The layout's top view must be a LinearLayout, because the constructor casts it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

/** The views of fragment_zip_theme that its screen binds. */
public final class ZipThemeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView firstPageButton;
    public final TextView secondPageButton;
    public final ViewPager2 themePager;
    public final TextView optionButton;
    public final TextView moreButton;
    public final FrameLayout largeNativeContainer;
    public final FrameLayout smallNativeContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleShimmerContainer;

    /**
     * findViewById returns null for an id absent from the layout, which leaves that field null.
     */
    private ZipThemeBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.backButton);
        this.firstPageButton = root.findViewById(R.id.firstPageButton);
        this.secondPageButton = root.findViewById(R.id.secondPageButton);
        this.themePager = root.findViewById(R.id.themePager);
        this.optionButton = root.findViewById(R.id.optionButton);
        this.moreButton = root.findViewById(R.id.moreButton);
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

    public static ZipThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, which
        // the cast needs.
        View root = inflater.inflate(R.layout.fragment_zip_theme, parent, false);
        if (attachToParent) {
            // The root is added only when asked, and parent must not be null then.
            parent.addView(root);
        }
        return new ZipThemeBinding(root);
    }
}
