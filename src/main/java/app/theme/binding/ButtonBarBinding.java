/*
 * Holds the views of an inflated layout so callers reach them as fields. Two constructors accept
 * the same ten views in different orders and with some different widget types, which is why anchor
 * and bottomBarHolder are declared as View. The getters give the views second names and assume the
 * second constructor's types.
 */
package app.theme.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonBarBinding {
  public final FrameLayout rootView;

  public final FrameLayout aBaseline;

  /**
   * An ImageView under the first constructor, a LinearLayout under the second.
   */
  public final View anchor;

  public final AppCompatButton barBackground;

  /**
   * An ImageView under the first constructor, a RecyclerView under the second; getLanguageRV
   * relies on the latter.
   */
  public final View bottomBarHolder;

  public final FrameLayout content;

  public final FrameLayout footerIcon;

  public final AppCompatButton iconButton;

  public final TextView indicator;

  public final TextView option;

  public ButtonBarBinding(FrameLayout rootView, FrameLayout aBaseline, ImageView anchor,
      AppCompatButton barBackground, ImageView bottomBarHolder, FrameLayout content,
      FrameLayout footerIcon, AppCompatButton iconButton, TextView indicator, TextView option) {
    this.rootView = rootView;
    this.aBaseline = aBaseline;
    this.anchor = anchor;
    this.barBackground = barBackground;
    this.bottomBarHolder = bottomBarHolder;
    this.content = content;
    this.footerIcon = footerIcon;
    this.iconButton = iconButton;
    this.indicator = indicator;
    this.option = option;
  }

  /**
   * Parameter order differs from the first constructor, so callers must match each argument to its
   * name rather than its position.
   */
  public ButtonBarBinding(FrameLayout rootView, AppCompatButton barBackground,
      AppCompatButton iconButton, FrameLayout aBaseline, LinearLayout anchor, TextView indicator,
      RecyclerView bottomBarHolder, FrameLayout content, TextView option, FrameLayout footerIcon) {
    this.rootView = rootView;
    this.barBackground = barBackground;
    this.iconButton = iconButton;
    this.aBaseline = aBaseline;
    this.anchor = anchor;
    this.indicator = indicator;
    this.bottomBarHolder = bottomBarHolder;
    this.content = content;
    this.option = option;
    this.footerIcon = footerIcon;
  }

  // fragment_language ids, as LanguageFragment names them (second constructor).
  public AppCompatButton getApplyButtonBottom() { return barBackground; }
  public AppCompatButton getApplyButtonTop() { return iconButton; }
  public FrameLayout getBannerFrame() { return aBaseline; }
  public TextView getDoneButton() { return indicator; }
  /**
   * Casts bottomBarHolder, which succeeds only when it holds a RecyclerView; on a binding built by
   * the first constructor it throws ClassCastException.
   */
  public RecyclerView getLanguageRV() { return (RecyclerView) bottomBarHolder; }
  public FrameLayout getLargeNative() { return content; }
  public TextView getSkipButton() { return option; }
  public FrameLayout getSmallNative() { return footerIcon; }
}
