/*
 * Holds references to the views of an inflated layout so callers reach them as fields. Two
 * constructors fill the same fourteen final fields from two different layouts, then copy them into
 * non-final alias fields that give the views a second set of names. Which aliases are set depends
 * on the constructor used, and the others stay null. Final fields are typed as plain View where
 * the two layouts pass different widget types.
 */
package app.theme.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedRowBinding {
  public final FrameLayout rootView;

  public final ImageView blackAndWhiteImage;

  public final TextView readMore;

  public final TextView readMoreText;

  /**
   * View rather than ImageView because the second constructor passes an AppCompatButton here.
   */
  public final View categoryOne;

  public final ImageView blackAndWhiteTwo;

  public final ImageView blackAndWhiteTwoTwo;

  public final View categoryOneDown;

  public final View categoryThree;

  public final View categoryTwo;

  public final TextView blackAndWhite;

  /**
   * Typed View because the first constructor passes a LottieAnimationView and the second a
   * ConstraintLayout.
   */
  public final View constraintLayoutBottomHost;

  public final TextView categoryText;

  public final TextView policyTv;

  /**
   * The fields from here on are aliases of the final fields above; each constructor sets only its
   * own subset, leaving the rest null.
   */
  public FrameLayout root;

  public TextView alertText;

  public View inputView;

  public TextView alertTxt;

  public ImageView buttonCurrentTime;

  public ImageView buttonPatternLock;

  public ImageView buttonPinLock;

  public ImageView buttonQuestion;

  public ImageView buttonRecordAudio;

  public TextView forgetPassword;

  public ImageView imageBackground;

  public ImageView imgFingerPrint;

  public LottieAnimationView recordingAnimation;

  public TextView txtDate;

  public TextView txtSelectLock;

  public TextView txtTime;

  public ImageView backButton;

  public AppCompatButton cancelButton;

  public AppCompatButton doneButton;

  public AppCompatButton okButton;

  public ConstraintLayout importantLayout;

  public TextView passwordText;

  public TextView questionText;

  /**
   * Fills every final field and the first alias set, root through txtTime; backButton,
   * cancelButton, doneButton, okButton, importantLayout, passwordText and questionText stay null.
   */
  public AnimatedRowBinding(FrameLayout rootView, TextView blackAndWhite,
      ImageView blackAndWhiteImage, ImageView blackAndWhiteTwo, ImageView blackAndWhiteTwoTwo,
      ImageView categoryOne, ImageView categoryOneDown, TextView categoryText,
      ImageView categoryThree, ImageView categoryTwo,
      LottieAnimationView constraintLayoutBottomHost, TextView policyTv, TextView readMore,
      TextView readMoreText) {
    this.rootView = rootView;
    this.blackAndWhite = blackAndWhite;
    this.blackAndWhiteImage = blackAndWhiteImage;
    this.blackAndWhiteTwo = blackAndWhiteTwo;
    this.blackAndWhiteTwoTwo = blackAndWhiteTwoTwo;
    this.categoryOne = categoryOne;
    this.categoryOneDown = categoryOneDown;
    this.categoryText = categoryText;
    this.categoryThree = categoryThree;
    this.categoryTwo = categoryTwo;
    this.constraintLayoutBottomHost = constraintLayoutBottomHost;
    this.policyTv = policyTv;
    this.readMore = readMore;
    this.readMoreText = readMoreText;
    this.root = rootView;
    // A chained assignment, so alertText and alertTxt point to the same TextView.
    this.alertText = this.alertTxt = blackAndWhite;
    this.buttonCurrentTime = blackAndWhiteImage;
    this.buttonPatternLock = blackAndWhiteTwo;
    this.buttonPinLock = blackAndWhiteTwoTwo;
    this.buttonQuestion = categoryOne;
    this.buttonRecordAudio = categoryOneDown;
    this.forgetPassword = categoryText;
    this.imageBackground = categoryThree;
    // inputView and imgFingerPrint both hold categoryTwo, an ImageView here; under the second
    // constructor inputView holds an EditText instead.
    this.inputView = this.imgFingerPrint = categoryTwo;
    this.recordingAnimation = constraintLayoutBottomHost;
    this.txtDate = policyTv;
    this.txtSelectLock = readMore;
    this.txtTime = readMoreText;
  }

  /**
   * Fills every final field and the second alias set; the first set, such as buttonPinLock and
   * txtTime, stays null, and blackAndWhiteTwo, blackAndWhiteTwoTwo, categoryOneDown and
   * constraintLayoutBottomHost get no alias here.
   */
  public AnimatedRowBinding(FrameLayout rootView, ImageView blackAndWhiteImage,
      AppCompatButton readMore, AppCompatButton readMoreText, AppCompatButton categoryOne,
      ImageView blackAndWhiteTwo, ImageView blackAndWhiteTwoTwo, ConstraintLayout categoryOneDown,
      ConstraintLayout categoryThree, EditText categoryTwo, TextView blackAndWhite,
      ConstraintLayout constraintLayoutBottomHost, TextView categoryText, TextView policyTv) {
    this.rootView = rootView;
    this.blackAndWhiteImage = blackAndWhiteImage;
    this.readMore = readMore;
    this.readMoreText = readMoreText;
    this.categoryOne = categoryOne;
    this.blackAndWhiteTwo = blackAndWhiteTwo;
    this.blackAndWhiteTwoTwo = blackAndWhiteTwoTwo;
    this.categoryOneDown = categoryOneDown;
    this.categoryThree = categoryThree;
    this.categoryTwo = categoryTwo;
    this.blackAndWhite = blackAndWhite;
    this.constraintLayoutBottomHost = constraintLayoutBottomHost;
    this.categoryText = categoryText;
    this.policyTv = policyTv;
    this.root = rootView;
    this.backButton = blackAndWhiteImage;
    this.cancelButton = readMore;
    this.doneButton = readMoreText;
    this.okButton = categoryOne;
    this.importantLayout = categoryThree;
    this.inputView = categoryTwo;
    this.alertText = blackAndWhite;
    this.questionText = categoryText;
    this.passwordText = policyTv;
  }
}
