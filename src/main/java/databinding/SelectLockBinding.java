/*
 * Inflates fragment_select_lock and keeps final typed references to its views: the back and help
 * buttons, four lock-type entries, the imgVoiceLocked image and many ad containers. inflate is the
 * only way in. It builds the tree, optionally attaches it, then looks up all twenty-two children
 * and passes them with the root to the private constructor. The binding only stores views, so its
 * users decide which containers are shown or filled.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class SelectLockBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Banner, large native, small native and rectangle banner containers each come in an
     * unsuffixed, a Center and a Top form. The loading frames break this pattern: bannerLoading
     * exists only as Center and Top, rectangleLoading only unsuffixed.
     */
    public final FrameLayout bannerFrame;
    public final FrameLayout bannerFrameCenter;
    public final FrameLayout bannerFrameTop;
    public final FrameLayout bannerLoadingCenter;
    public final FrameLayout bannerLoadingTop;
    public final ImageView buttonBack;
    public final ImageView buttonHelp;
    /**
     * The four lock-type entries are ConstraintLayout containers rather than buttons; a click
     * listener set on one receives taps inside it that no clickable child consumes.
     */
    public final ConstraintLayout buttonPatternLock;
    public final ConstraintLayout buttonPinLock;
    public final ConstraintLayout buttonTimeLock;
    public final ConstraintLayout buttonVoiceLock;
    public final ImageView imgVoiceLocked;
    public final FrameLayout largeNative;
    public final FrameLayout largeNativeCenter;
    public final FrameLayout largeNativeTop;
    public final FrameLayout rectangleBannerFrame;
    public final FrameLayout rectangleBannerFrameCenter;
    public final FrameLayout rectangleBannerFrameTop;
    public final FrameLayout rectangleLoading;
    public final FrameLayout smallNative;
    public final FrameLayout smallNativeCenter;
    public final FrameLayout smallNativeTop;

    /**
     * Private, so every instance comes from inflate with all views from one tree; the fields keep
     * the arguments as given, nulls included.
     */
    private SelectLockBinding(FrameLayout rootView, FrameLayout bannerFrame, FrameLayout bannerFrameCenter, FrameLayout bannerFrameTop, FrameLayout bannerLoadingCenter, FrameLayout bannerLoadingTop, ImageView buttonBack, ImageView buttonHelp, ConstraintLayout buttonPatternLock, ConstraintLayout buttonPinLock, ConstraintLayout buttonTimeLock, ConstraintLayout buttonVoiceLock, ImageView imgVoiceLocked, FrameLayout largeNative, FrameLayout largeNativeCenter, FrameLayout largeNativeTop, FrameLayout rectangleBannerFrame, FrameLayout rectangleBannerFrameCenter, FrameLayout rectangleBannerFrameTop, FrameLayout rectangleLoading, FrameLayout smallNative, FrameLayout smallNativeCenter, FrameLayout smallNativeTop) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.bannerFrameCenter = bannerFrameCenter;
        this.bannerFrameTop = bannerFrameTop;
        this.bannerLoadingCenter = bannerLoadingCenter;
        this.bannerLoadingTop = bannerLoadingTop;
        this.buttonBack = buttonBack;
        this.buttonHelp = buttonHelp;
        this.buttonPatternLock = buttonPatternLock;
        this.buttonPinLock = buttonPinLock;
        this.buttonTimeLock = buttonTimeLock;
        this.buttonVoiceLock = buttonVoiceLock;
        this.imgVoiceLocked = imgVoiceLocked;
        this.largeNative = largeNative;
        this.largeNativeCenter = largeNativeCenter;
        this.largeNativeTop = largeNativeTop;
        this.rectangleBannerFrame = rectangleBannerFrame;
        this.rectangleBannerFrameCenter = rectangleBannerFrameCenter;
        this.rectangleBannerFrameTop = rectangleBannerFrameTop;
        this.rectangleLoading = rectangleLoading;
        this.smallNative = smallNative;
        this.smallNativeCenter = smallNativeCenter;
        this.smallNativeTop = smallNativeTop;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SelectLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout parameters come from the parent;
        // parent may be null unless attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments are matched to parameters by position only, and fifteen children are
        // FrameLayouts, so swapping two ids here compiles and binds the wrong container. The cast
        // throws ClassCastException unless the root is a FrameLayout, and an id missing from the
        // layout gives a null field.
        return new SelectLockBinding((FrameLayout) root,
                root.findViewById(R.id.bannerFrame),
                root.findViewById(R.id.bannerFrameCenter),
                root.findViewById(R.id.bannerFrameTop),
                root.findViewById(R.id.bannerLoadingCenter),
                root.findViewById(R.id.bannerLoadingTop),
                root.findViewById(R.id.buttonBack),
                root.findViewById(R.id.buttonHelp),
                root.findViewById(R.id.buttonPatternLock),
                root.findViewById(R.id.buttonPinLock),
                root.findViewById(R.id.buttonTimeLock),
                root.findViewById(R.id.buttonVoiceLock),
                root.findViewById(R.id.imgVoiceLocked),
                root.findViewById(R.id.largeNative),
                root.findViewById(R.id.largeNativeCenter),
                root.findViewById(R.id.largeNativeTop),
                root.findViewById(R.id.rectangleBannerFrame),
                root.findViewById(R.id.rectangleBannerFrameCenter),
                root.findViewById(R.id.rectangleBannerFrameTop),
                root.findViewById(R.id.rectangleLoading),
                root.findViewById(R.id.smallNative),
                root.findViewById(R.id.smallNativeCenter),
                root.findViewById(R.id.smallNativeTop));
    }
}
