/*
 * Inflates a page layout and holds its views as fields. The static inflate methods inflate the
 * layout, look up each required child by id, and build the binding through the first constructor;
 * if a child is absent they throw NullPointerException naming that id's resource. The second
 * constructor accepts a different set of widget types, which is why buttonTop, txtOne, txtTwo,
 * dotThree, dotTwo and the layout fields are declared broadly. Only the first constructor is
 * called by inflate.
 */
package app.theme.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

public final class OnBoardPageBinding {
  public final FrameLayout rootView;

  public final View bottomButtonLayout;

  public final FrameLayout bannerFrame;

  public final RelativeLayout dotOne;

  public final ImageView onBoardImage;

  public final TextView buttonBottom;

  public final TextView buttonNext;

  public final View centerLayout;

  public final FrameLayout largeNative;

  /**
   * A TextView from inflate, but the second constructor stores a ViewPager2 here, so it is typed
   * View.
   */
  public final View buttonTop;

  public final FrameLayout smallNative;

  /**
   * txtOne and txtTwo are TextViews from inflate, but a FrameLayout and a ConstraintLayout under
   * the second constructor.
   */
  public final View txtOne;

  public final View txtTwo;

  /**
   * ViewGroup is the closest type shared by the RelativeLayout from inflate and the FrameLayout or
   * ConstraintLayout the second constructor takes.
   */
  public final ViewGroup dotThree;

  public final ViewGroup dotTwo;

  public OnBoardPageBinding(FrameLayout rootView, FrameLayout bannerFrame,
      LinearLayout bottomButtonLayout, TextView buttonBottom, TextView buttonNext,
      TextView buttonTop, LinearLayout centerLayout, RelativeLayout dotOne,
      RelativeLayout dotThree, RelativeLayout dotTwo, FrameLayout largeNative,
      ImageView onBoardImage, FrameLayout smallNative, TextView txtOne, TextView txtTwo) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonBottom = buttonBottom;
    this.buttonNext = buttonNext;
    this.buttonTop = buttonTop;
    this.centerLayout = centerLayout;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.largeNative = largeNative;
    this.onBoardImage = onBoardImage;
    this.smallNative = smallNative;
    this.txtOne = txtOne;
    this.txtTwo = txtTwo;
  }

  /**
   * Not called by inflate; its argument order and several types differ from the first constructor,
   * so arguments must be matched by name.
   */
  public OnBoardPageBinding(FrameLayout rootView, View bottomButtonLayout,
      FrameLayout bannerFrame, RelativeLayout dotOne, ImageView onBoardImage,
      TextView buttonBottom, TextView buttonNext, View centerLayout, FrameLayout largeNative,
      ViewPager2 buttonTop, FrameLayout smallNative, FrameLayout txtOne, ConstraintLayout txtTwo,
      FrameLayout dotThree, ConstraintLayout dotTwo) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bannerFrame = bannerFrame;
    this.dotOne = dotOne;
    this.onBoardImage = onBoardImage;
    this.buttonBottom = buttonBottom;
    this.buttonNext = buttonNext;
    this.centerLayout = centerLayout;
    this.largeNative = largeNative;
    this.buttonTop = buttonTop;
    this.smallNative = smallNative;
    this.txtOne = txtOne;
    this.txtTwo = txtTwo;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
  }

  public FrameLayout getRoot() { return rootView; }

  /**
   * Delegates to the two-argument inflate, which never attaches, then adds the root to parent only
   * when asked; parent must be non-null when attachToParent is true.
   */
  public static OnBoardPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    OnBoardPageBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.rootView);
    }
    return binding;
  }

  public static OnBoardPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without adding the view to it; parent may be null.
    View root = inflater.inflate(R.layout.fragment_on_board_view_pager_layout, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block holds every lookup; break missingId leaves it with id still set to the
    // child that failed, and the block can only be left by break since it ends with return.
    missingId: {
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // bottomLayout must exist and be a LinearLayout, but the binding keeps no field for it.
      id = R.id.bottomLayout;
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.buttonBottom;
      TextView buttonBottom = (TextView) ViewBindings.findChildViewById(root, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      TextView buttonNext = (TextView) ViewBindings.findChildViewById(root, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonTop;
      TextView buttonTop = (TextView) ViewBindings.findChildViewById(root, id);
      if (buttonTop == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.dotOne;
      RelativeLayout dotOne = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (dotOne == null) {
        break missingId;
      }

      id = R.id.dotThree;
      RelativeLayout dotThree = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (dotThree == null) {
        break missingId;
      }

      id = R.id.dotTwo;
      RelativeLayout dotTwo = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (dotTwo == null) {
        break missingId;
      }

      id = R.id.largeNative;
      FrameLayout largeNative = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (largeNative == null) {
        break missingId;
      }

      id = R.id.onBoardImage;
      ImageView onBoardImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (onBoardImage == null) {
        break missingId;
      }

      id = R.id.smallNative;
      FrameLayout smallNative = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (smallNative == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txtTwo;
      TextView txtTwo = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtTwo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top view must be a FrameLayout or this
      // throws ClassCastException.
      return new OnBoardPageBinding((FrameLayout) root, bannerFrame, bottomButtonLayout,
          buttonBottom, buttonNext, buttonTop, centerLayout, dotOne, dotThree, dotTwo,
          largeNative, onBoardImage, smallNative, txtOne, txtTwo);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message, and the String shares the label's name without conflict since labels have their own
    // namespace.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
