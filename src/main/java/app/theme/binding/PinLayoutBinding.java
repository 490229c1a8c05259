/*
 * Gives typed access to the PIN keypad layout: four dots, ten keys, three icons, two bars, a
 * container, an error view and a background picture. inflate builds the view tree from pin_layout,
 * and bind wraps its root. Unlike the other bindings here, every lookup is checked, so a layout
 * missing an id fails at once with that id's resource name instead of leaving a null field.
 */
package app.theme.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class PinLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView backgroundImage;

  public final View bottomBar;

  public final View container;

  public final View dotFour;

  public final View dotOne;

  public final View dotThree;

  public final View dotTwo;

  public final View errorView;

  public final ImageView iconBottom;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final TextView key1;

  public final TextView key10;

  public final TextView key2;

  public final TextView key3;

  public final TextView key4;

  public final TextView key5;

  public final TextView key6;

  public final TextView key7;

  public final TextView key8;

  public final TextView key9;

  public final View topBar;

  /**
   * Every lookup runs in the constructor and throws on a missing id, so a binding that was built
   * always has all its fields non-null.
   */
  private PinLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.backgroundImage = required(rootView, R.id.backgroundImage);
    this.bottomBar = required(rootView, R.id.bottomBar);
    this.container = required(rootView, R.id.container);
    this.dotFour = required(rootView, R.id.dotFour);
    this.dotOne = required(rootView, R.id.dotOne);
    this.dotThree = required(rootView, R.id.dotThree);
    this.dotTwo = required(rootView, R.id.dotTwo);
    this.errorView = required(rootView, R.id.errorView);
    this.iconBottom = required(rootView, R.id.iconBottom);
    this.iconLeft = required(rootView, R.id.iconLeft);
    this.iconRight = required(rootView, R.id.iconRight);
    this.key1 = required(rootView, R.id.key1);
    this.key10 = required(rootView, R.id.key10);
    this.key2 = required(rootView, R.id.key2);
    this.key3 = required(rootView, R.id.key3);
    this.key4 = required(rootView, R.id.key4);
    this.key5 = required(rootView, R.id.key5);
    this.key6 = required(rootView, R.id.key6);
    this.key7 = required(rootView, R.id.key7);
    this.key8 = required(rootView, R.id.key8);
    this.key9 = required(rootView, R.id.key9);
    this.topBar = required(rootView, R.id.topBar);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PinLayoutBinding inflate(LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params. LockOverlayListener adds it with its
    // own window params.
    return inflate(inflater, null, false);
  }

  public static PinLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, then added by hand only when asked. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PinLayoutBinding bind(View rootView) {
    // The layout's root must be a FrameLayout; otherwise this throws ClassCastException.
    return new PinLayoutBinding((FrameLayout) rootView);
  }

  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName returns the id in package:type/name form, so the message names exactly
      // which view is missing.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
