/*
 * Holds the views of an inflated layout, accepting three different layouts through three
 * constructors that each fill all nine fields with different widget types. Most fields are
 * therefore declared as plain View, and the getters cast them back to the types the second
 * constructor passes. A getter used on a binding built by another constructor can throw
 * ClassCastException.
 */
package app.theme.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class CardLayoutBinding {
  public final FrameLayout rootView;

  public final View cardFour;

  public final View thumbImage;

  public final TextView textView;

  public final View textViewTwo;

  public final View title;

  public final View titleTwo;

  public final View titleThree;

  public final View titleFour;

  /**
   * First layout: cardFour and titleFour are TextViews and the title fields ImageViews, so the
   * getters that cast to FrameLayout fail here.
   */
  public CardLayoutBinding(FrameLayout rootView, TextView cardFour, ImageView thumbImage,
      ImageView textViewTwo, ImageView title, ImageView titleTwo, ImageView titleThree,
      TextView titleFour, TextView textView) {
    this.rootView = rootView;
    this.cardFour = cardFour;
    this.thumbImage = thumbImage;
    this.textViewTwo = textViewTwo;
    this.title = title;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.textView = textView;
  }

  /**
   * Second layout: its argument types match every cast in the getters below.
   */
  public CardLayoutBinding(FrameLayout rootView, FrameLayout cardFour, ImageView thumbImage,
      AppCompatButton textView, ImageView textViewTwo, FrameLayout title, FrameLayout titleTwo,
      FrameLayout titleThree, FrameLayout titleFour) {
    this.rootView = rootView;
    this.cardFour = cardFour;
    this.thumbImage = thumbImage;
    this.textView = textView;
    this.textViewTwo = textViewTwo;
    this.title = title;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
  }

  /**
   * Third layout: thumbImage is a TextView, textViewTwo a RecyclerView, titleThree a
   * RelativeLayout and titleFour a button, so getButtonBack, getButtonPremium, getRectangleLoading
   * and getSmallNative throw on it.
   */
  public CardLayoutBinding(FrameLayout rootView, FrameLayout cardFour, RelativeLayout titleThree,
      AppCompatButton textView, AppCompatButton titleFour, TextView thumbImage, FrameLayout title,
      RecyclerView textViewTwo, FrameLayout titleTwo) {
    this.rootView = rootView;
    this.cardFour = cardFour;
    this.titleThree = titleThree;
    this.textView = textView;
    this.titleFour = titleFour;
    this.thumbImage = thumbImage;
    this.title = title;
    this.textViewTwo = textViewTwo;
    this.titleTwo = titleTwo;
  }

  // fragment_finger_print ids, as FingerPrintFragment names them (second constructor).
  public FrameLayout getBannerFrame() { return (FrameLayout) cardFour; }
  public ImageView getButtonBack() { return (ImageView) thumbImage; }
  /**
   * textView is declared TextView; the cast holds for the second and third constructors, whose
   * parameter is an AppCompatButton.
   */
  public AppCompatButton getButtonEnable() { return (AppCompatButton) textView; }
  public ImageView getButtonPremium() { return (ImageView) textViewTwo; }
  public FrameLayout getLargeNative() { return (FrameLayout) title; }
  public FrameLayout getRectangleBannerFrame() { return (FrameLayout) titleTwo; }
  public FrameLayout getRectangleLoading() { return (FrameLayout) titleThree; }
  public FrameLayout getSmallNative() { return (FrameLayout) titleFour; }
}
