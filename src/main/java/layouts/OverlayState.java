/*
 * Both inflate paths end in bind. bind looks up the status text and the pattern view under the
 * given root and fails fast if either is absent, so a returned instance always has all three views
 * non-null.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mUtils.mExtra.MaterialLockView;

/** View binding of the pattern lock overlay (pattern_lock_view). */
public final class OverlayState implements ViewBinding {
  /**
   * Set to 3 for every instance; no caller can change it.
   */
  public final int kind = 3;

  public final FrameLayout view;

  public final TextView statusText;

  public final MaterialLockView patternView;

  private OverlayState(FrameLayout view, TextView statusText, MaterialLockView patternView) {
    this.view = view;
    this.statusText = statusText;
    this.patternView = patternView;
  }

  @Override
  public FrameLayout getRoot() {
    return view;
  }

  public static OverlayState inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  public static OverlayState inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the view by hand, so layout params
    // still come from this parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_lock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OverlayState bind(View rootView) {
    TextView statusText = rootView.findViewById(R.id.statusText);
    MaterialLockView patternView = rootView.findViewById(R.id.patternView);
    if (statusText == null || patternView == null) {
      // When both views are missing, only the status text's id is named, because it is checked
      // first.
      int id = statusText == null ? R.id.statusText : R.id.patternView;
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new OverlayState((FrameLayout) rootView, statusText, patternView);
  }
}
