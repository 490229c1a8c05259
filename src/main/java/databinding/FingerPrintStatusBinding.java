/*
 * Inflates fragment_finger_print_status and holds its views as final typed fields: the back and
 * cross buttons, the status row and switch, and the ad containers. inflate creates the tree and
 * passes only its root to the private constructor. The constructor looks up every child itself, so
 * all fields come from one tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

/** The views of fragment_finger_print_status that its screen binds. */
public final class FingerPrintStatusBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final ImageView crossButton;
    public final LinearLayout statusItem;
    public final ImageView statusIcon;
    public final TextView statusText;
    /**
     * statusSwitch is a SwitchCompat, so its checked state can be read and set directly; nothing
     * in the binding keeps it in step with stored settings.
     */
    public final SwitchCompat statusSwitch;
    public final TextView optionButton;
    public final FrameLayout nativeLargeContainer;
    public final FrameLayout nativeSmallContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout rectangleAdContainer;
    public final FrameLayout rectangleAdLayout;

    /**
     * Each lookup yields null when the id is absent from the layout. It throws ClassCastException
     * when the view found has a different class from the field, such as a TextView under the id
     * statusIcon.
     */
    private FingerPrintStatusBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.backButton);
        this.crossButton = root.findViewById(R.id.crossButton);
        this.statusItem = root.findViewById(R.id.statusItem);
        this.statusIcon = root.findViewById(R.id.statusIcon);
        this.statusText = root.findViewById(R.id.statusText);
        this.statusSwitch = root.findViewById(R.id.statusSwitch);
        this.optionButton = root.findViewById(R.id.optionButton);
        this.nativeLargeContainer = root.findViewById(R.id.nativeLargeContainer);
        this.nativeSmallContainer = root.findViewById(R.id.nativeSmallContainer);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
        this.rectangleAdContainer = root.findViewById(R.id.rectangleAdContainer);
        this.rectangleAdLayout = root.findViewById(R.id.rectangleAdLayout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FingerPrintStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_finger_print_status, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FingerPrintStatusBinding(root);
    }
}
