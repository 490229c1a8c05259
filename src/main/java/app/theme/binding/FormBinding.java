/*
 * Holds the views of two different inflated layouts, each filling the same twenty-six final fields
 * through its own constructor. Two sets of getters give the fields the names each layout uses, so
 * one field can be a keypad digit in one layout and a question line in the other. Each getter set
 * is meant for bindings built by the matching constructor, and the casting getters throw
 * ClassCastException when the field holds another widget type.
 */
package app.theme.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormBinding {
  public final FrameLayout rootView;

  public final FrameLayout btnFree;

  public final ImageView closeImg;

  public final TextView priceView;

  public final TextView productTv;

  public final TextView productTvText;

  public final ImageView closeImgTwo;

  public final AppCompatButton priceViewText;

  public final TextView textView;

  public final TextView textViewText;

  public final ImageView freePremium;

  public final TextView textViewTextTwo;

  public final TextView textViewTwo;

  public final TextView freePremiumTxt;

  public final TextView productInfoTxt;

  public final TextView primLockThree;

  /**
   * View because the first constructor takes any View here while the second passes a
   * ConstraintLayout; getDotFour and getOptionLayout both read it.
   */
  public final View premium1h;

  /**
   * A LinearLayout under the first constructor and an EditText under the second; only the second
   * satisfies the cast in getMEditText.
   */
  public final View premLockTwo;

  /**
   * Any View under the first constructor, a TextView under the second, which the cast in
   * getQuestionTwo expects.
   */
  public final View primLockFour;

  /**
   * getToolbar casts it to ConstraintLayout, the type the second constructor passes.
   */
  public final View premium6h;

  /**
   * getTxtQuestion casts it to TextView, matching the second constructor.
   */
  public final View premiumBuy6h;

  public final FrameLayout choiceWindow;

  public final FrameLayout frameFree;

  public final FrameLayout frameFree2;

  public final FrameLayout primLockThreeText;

  public final TextView upgradeToPremiumBtn;

  /**
   * First layout: a plain View is accepted for premium1h, primLockFour, premium6h and premiumBuy6h
   * and a LinearLayout for premLockTwo, so their widget types are not fixed here.
   */
  public FormBinding(FrameLayout rootView, FrameLayout btnFree, ImageView closeImg,
      TextView priceView, TextView productTv, TextView productTvText, ImageView closeImgTwo,
      AppCompatButton priceViewText, TextView textView, TextView textViewText,
      ImageView freePremium, TextView textViewTextTwo, TextView textViewTwo,
      TextView freePremiumTxt, TextView productInfoTxt, TextView primLockThree, View premium1h,
      LinearLayout premLockTwo, View primLockFour, View premium6h, View premiumBuy6h,
      FrameLayout choiceWindow, FrameLayout frameFree, FrameLayout frameFree2,
      FrameLayout primLockThreeText, TextView upgradeToPremiumBtn) {
    this.rootView = rootView;
    this.btnFree = btnFree;
    this.closeImg = closeImg;
    this.priceView = priceView;
    this.productTv = productTv;
    this.productTvText = productTvText;
    this.closeImgTwo = closeImgTwo;
    this.priceViewText = priceViewText;
    this.textView = textView;
    this.textViewText = textViewText;
    this.freePremium = freePremium;
    this.textViewTextTwo = textViewTextTwo;
    this.textViewTwo = textViewTwo;
    this.freePremiumTxt = freePremiumTxt;
    this.productInfoTxt = productInfoTxt;
    this.primLockThree = primLockThree;
    this.premium1h = premium1h;
    this.premLockTwo = premLockTwo;
    this.primLockFour = primLockFour;
    this.premium6h = premium6h;
    this.premiumBuy6h = premiumBuy6h;
    this.choiceWindow = choiceWindow;
    this.frameFree = frameFree;
    this.frameFree2 = frameFree2;
    this.primLockThreeText = primLockThreeText;
    this.upgradeToPremiumBtn = upgradeToPremiumBtn;
  }

  /**
   * Second layout: arguments come in a different order from the first constructor, so match them
   * by name; premLockTwo is an EditText and premium1h and premium6h are ConstraintLayouts.
   */
  public FormBinding(FrameLayout rootView, FrameLayout btnFree, ImageView closeImg,
      AppCompatButton priceViewText, ImageView closeImgTwo, ImageView freePremium,
      FrameLayout choiceWindow, EditText premLockTwo, ConstraintLayout premium1h,
      TextView priceView, TextView productTv, TextView productTvText, TextView textView,
      TextView textViewText, TextView textViewTextTwo, TextView textViewTwo,
      TextView freePremiumTxt, TextView productInfoTxt, TextView primLockThree,
      TextView upgradeToPremiumBtn, TextView primLockFour, FrameLayout frameFree,
      FrameLayout frameFree2, FrameLayout primLockThreeText, ConstraintLayout premium6h,
      TextView premiumBuy6h) {
    this.rootView = rootView;
    this.btnFree = btnFree;
    this.closeImg = closeImg;
    this.priceViewText = priceViewText;
    this.closeImgTwo = closeImgTwo;
    this.freePremium = freePremium;
    this.choiceWindow = choiceWindow;
    this.premLockTwo = premLockTwo;
    this.premium1h = premium1h;
    this.priceView = priceView;
    this.productTv = productTv;
    this.productTvText = productTvText;
    this.textView = textView;
    this.textViewText = textViewText;
    this.textViewTextTwo = textViewTextTwo;
    this.textViewTwo = textViewTwo;
    this.freePremiumTxt = freePremiumTxt;
    this.productInfoTxt = productInfoTxt;
    this.primLockThree = primLockThree;
    this.upgradeToPremiumBtn = upgradeToPremiumBtn;
    this.primLockFour = primLockFour;
    this.frameFree = frameFree;
    this.frameFree2 = frameFree2;
    this.primLockThreeText = primLockThreeText;
    this.premium6h = premium6h;
    this.premiumBuy6h = premiumBuy6h;
  }

  // fragment_pin_lock ids, as PinLockFragment names them (first constructor).
  public FrameLayout getBannerFrame() { return btnFree; }
  public ImageView getButtonBack() { return closeImg; }
  /**
   * The pin-lock getters read fields by the first constructor's names; for example the keypad's
   * eight is priceView, which the question getters return from getQuestionEight.
   */
  public TextView getButtonEight() { return priceView; }
  public TextView getButtonFive() { return productTv; }
  public TextView getButtonFour() { return productTvText; }
  public ImageView getButtonKeyPadBack() { return closeImgTwo; }
  /**
   * getButtonNext and getButtonDone both return priceViewText, so the two layouts share this
   * button field.
   */
  public AppCompatButton getButtonNext() { return priceViewText; }
  public TextView getButtonNine() { return textView; }
  public TextView getButtonOne() { return textViewText; }
  /**
   * Also returned by getButtonShowOptions, so the same ImageView field serves both getter sets.
   */
  public ImageView getButtonPremium() { return freePremium; }
  public TextView getButtonSeven() { return textViewTextTwo; }
  public TextView getButtonSix() { return textViewTwo; }
  public TextView getButtonThree() { return freePremiumTxt; }
  public TextView getButtonTwo() { return productInfoTxt; }
  public TextView getButtonZero() { return primLockThree; }
  /**
   * The four dot getters are the only pin-lock ones returning plain View, since the first
   * constructor fixes no narrower type for these fields.
   */
  public View getDotFour() { return premium1h; }
  public View getDotOne() { return primLockFour; }
  public View getDotThree() { return premium6h; }
  public View getDotTwo() { return premiumBuy6h; }
  public FrameLayout getLargeNative() { return choiceWindow; }
  public FrameLayout getRectangleBannerFrame() { return frameFree; }
  public FrameLayout getRectangleLoading() { return frameFree2; }
  public FrameLayout getSmallNative() { return primLockThreeText; }
  /**
   * upgradeToPremiumBtn is the pin prompt here and getQuestionTwelve in the other set.
   */
  public TextView getTxtEnterPin() { return upgradeToPremiumBtn; }

  // fragment_security_question ids, as SecurityQuestionFragment names them (second constructor; its buttonPremium is closeImgTwo).
  public AppCompatButton getButtonDone() { return priceViewText; }
  public ImageView getButtonShowOptions() { return freePremium; }
  /**
   * The cast succeeds only when the second constructor put an EditText in premLockTwo; a
   * first-constructor LinearLayout throws ClassCastException.
   */
  public EditText getMEditText() { return (EditText) premLockTwo; }
  public ConstraintLayout getOptionLayout() { return (ConstraintLayout) premium1h; }
  public TextView getQuestionEight() { return priceView; }
  public TextView getQuestionEleven() { return productTv; }
  public TextView getQuestionFive() { return productTvText; }
  public TextView getQuestionFour() { return textView; }
  public TextView getQuestionNine() { return textViewText; }
  public TextView getQuestionOne() { return textViewTextTwo; }
  public TextView getQuestionSeven() { return textViewTwo; }
  public TextView getQuestionSix() { return freePremiumTxt; }
  public TextView getQuestionTen() { return productInfoTxt; }
  public TextView getQuestionThree() { return primLockThree; }
  public TextView getQuestionTwelve() { return upgradeToPremiumBtn; }
  /**
   * primLockFour is declared View, so the cast is needed; the first constructor gives no guarantee
   * it holds a TextView.
   */
  public TextView getQuestionTwo() { return (TextView) primLockFour; }
  public ConstraintLayout getToolbar() { return (ConstraintLayout) premium6h; }
  public TextView getTxtQuestion() { return (TextView) premiumBuy6h; }
}
