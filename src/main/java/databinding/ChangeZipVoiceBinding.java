package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class ChangeZipVoiceBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView backButton;
    public final FrameLayout bannerContainer;
    public final FrameLayout nativeLargeContainer;
    public final FrameLayout nativeSmallContainer;
    public final FrameLayout rectangleContainer;
    public final FrameLayout rectanglePlaceholder;
    public final RecyclerView recyclerView;

    private ChangeZipVoiceBinding(FrameLayout rootView, ImageView backButton, FrameLayout bannerContainer, FrameLayout nativeLargeContainer, FrameLayout nativeSmallContainer, FrameLayout rectangleContainer, FrameLayout rectanglePlaceholder, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.nativeLargeContainer = nativeLargeContainer;
        this.nativeSmallContainer = nativeSmallContainer;
        this.rectangleContainer = rectangleContainer;
        this.rectanglePlaceholder = rectanglePlaceholder;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChangeZipVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_zip_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChangeZipVoiceBinding((FrameLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.nativeLargeContainer),
                root.findViewById(R.id.nativeSmallContainer),
                root.findViewById(R.id.rectangleContainer),
                root.findViewById(R.id.rectanglePlaceholder),
                root.findViewById(R.id.recyclerView));
    }
}
