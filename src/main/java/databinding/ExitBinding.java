/*
 * Inflates the fragment_exit layout and keeps final, typed references to the twelve views the exit
 * screen uses. The static inflate method is the only way to get an instance. It builds the tree,
 * attaches it if asked, looks up each child by id and hands them all to the private constructor.
 * The binding keeps no state beyond these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class ExitBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView appIcon;
    public final TextView appNameText;
    public final ImageView backButton;
    /**
     * cancelButton and okButton are typed as plain View, so any widget class fits them, but only
     * View methods are reachable without a cast.
     */
    public final View cancelButton;
    public final ImageView crossButton;
    public final TextView descriptionText;
    public final FrameLayout nativeLargeContainer;
    public final FrameLayout nativeSmallContainer;
    public final View okButton;
    public final TextView promoLabel;
    public final TextView titleText;

    private ExitBinding(FrameLayout rootView, ImageView appIcon, TextView appNameText, ImageView backButton, View cancelButton, ImageView crossButton, TextView descriptionText, FrameLayout nativeLargeContainer, FrameLayout nativeSmallContainer, View okButton, TextView promoLabel, TextView titleText) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appNameText = appNameText;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.crossButton = crossButton;
        this.descriptionText = descriptionText;
        this.nativeLargeContainer = nativeLargeContainer;
        this.nativeSmallContainer = nativeSmallContainer;
        this.okButton = okButton;
        this.promoLabel = promoLabel;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ExitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToParent false lets the inflater build layout
        // parameters from the parent without adding the view yet; parent may be null at this
        // point.
        View root = inflater.inflate(R.layout.fragment_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException unless the layout's root is a FrameLayout, and an id
        // missing from the layout leaves its field null.
        return new ExitBinding((FrameLayout) root,
                root.findViewById(R.id.appIcon),
                root.findViewById(R.id.appNameText),
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.cancelButton),
                root.findViewById(R.id.crossButton),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.nativeLargeContainer),
                root.findViewById(R.id.nativeSmallContainer),
                root.findViewById(R.id.okButton),
                root.findViewById(R.id.promoLabel),
                root.findViewById(R.id.titleText));
    }
}
