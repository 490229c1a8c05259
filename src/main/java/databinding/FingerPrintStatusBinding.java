package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class FingerPrintStatusBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView backButton;
    public final FrameLayout bannerContainer;
    public final ImageView crossButton;
    public final FrameLayout nativeLargeContainer;
    public final FrameLayout nativeSmallContainer;
    public final ImageView optionButton;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleAdLayout;
    public final ImageView statusIcon;
    public final ConstraintLayout statusItem;
    public final SwitchCompat statusSwitch;
    public final TextView statusText;

    private FingerPrintStatusBinding(FrameLayout rootView, ImageView backButton, FrameLayout bannerContainer, ImageView crossButton, FrameLayout nativeLargeContainer, FrameLayout nativeSmallContainer, ImageView optionButton, FrameLayout rectangleAdContainer, FrameLayout rectangleAdLayout, ImageView statusIcon, ConstraintLayout statusItem, SwitchCompat statusSwitch, TextView statusText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.crossButton = crossButton;
        this.nativeLargeContainer = nativeLargeContainer;
        this.nativeSmallContainer = nativeSmallContainer;
        this.optionButton = optionButton;
        this.rectangleAdContainer = rectangleAdContainer;
        this.rectangleAdLayout = rectangleAdLayout;
        this.statusIcon = statusIcon;
        this.statusItem = statusItem;
        this.statusSwitch = statusSwitch;
        this.statusText = statusText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FingerPrintStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fingerprint_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FingerPrintStatusBinding((FrameLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.crossButton),
                root.findViewById(R.id.nativeLargeContainer),
                root.findViewById(R.id.nativeSmallContainer),
                root.findViewById(R.id.optionButton),
                root.findViewById(R.id.rectangleAdContainer),
                root.findViewById(R.id.rectangleAdLayout),
                root.findViewById(R.id.statusIcon),
                root.findViewById(R.id.statusItem),
                root.findViewById(R.id.statusSwitch),
                root.findViewById(R.id.statusText));
    }
}
