/*
 * Gives screen code one typed field per view of a scrolling form. The form has a header image with
 * a title and subtitle, a text input with its label, and six option cards under two option titles.
 * It also has a divider and a submit button. The constructor stores the views it is handed, in
 * parameter order, and does nothing more; finding them in the inflated tree is the subclass's job.
 * The class declares no variables, so every field is a view reference fixed at construction and
 * there is no bound state to keep in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of ScrollDietBindingImpl: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class ScrollFormBinding extends ViewDataBinding {
  /**
   * The fields are grouped by view type, and the constructor's parameters follow exactly the same
   * order.
   */
  public final com.google.android.material.button.MaterialButton submitButton;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  /**
   * The six option cards are listed fourth, first, third, sixth, fifth, second. The layout and
   * text groups below repeat that order, so a field's position in its group does not give its
   * option number.
   */
  public final androidx.cardview.widget.CardView fourthOptionCard;
  public final androidx.cardview.widget.CardView firstOptionCard;
  public final androidx.cardview.widget.CardView thirdOptionCard;
  public final androidx.cardview.widget.CardView sixthOptionCard;
  public final androidx.cardview.widget.CardView fifthOptionCard;
  public final androidx.cardview.widget.CardView secondOptionCard;
  /**
   * The only editable view in the form; inputLabel is the text that goes with it.
   */
  public final android.widget.EditText inputField;
  /**
   * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
   */
  public final androidx.constraintlayout.widget.Guideline guideline;
  public final android.widget.ImageView headerImage;
  /**
   * Only three options have an image field, listed first, third, second.
   */
  public final android.widget.ImageView firstOptionImage;
  public final android.widget.ImageView thirdOptionImage;
  public final android.widget.ImageView secondOptionImage;
  public final android.widget.LinearLayout fourthOptionLayout;
  public final android.widget.LinearLayout firstOptionLayout;
  public final android.widget.LinearLayout thirdOptionLayout;
  public final android.widget.LinearLayout sixthOptionLayout;
  public final android.widget.LinearLayout fifthOptionLayout;
  public final android.widget.LinearLayout secondOptionLayout;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final android.widget.TextView inputLabel;
  public final android.widget.TextView fourthOptionText;
  public final android.widget.TextView firstOptionText;
  public final android.widget.TextView thirdOptionText;
  public final android.widget.TextView sixthOptionText;
  public final android.widget.TextView fifthOptionText;
  public final android.widget.TextView secondOptionText;
  public final android.widget.TextView formSubtitle;
  public final android.widget.TextView formTitle;
  public final android.widget.TextView optionsTitle;
  public final android.widget.TextView secondOptionsTitle;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final android.view.View formDivider;

  /**
   * Each argument goes to the field of the same name. Many arguments share a type, so two swapped
   * arguments in the subclass's call still compile and quietly exchange two views.
   */
  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton submitButton, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.cardview.widget.CardView fourthOptionCard, androidx.cardview.widget.CardView firstOptionCard, androidx.cardview.widget.CardView thirdOptionCard, androidx.cardview.widget.CardView sixthOptionCard, androidx.cardview.widget.CardView fifthOptionCard, androidx.cardview.widget.CardView secondOptionCard, android.widget.EditText inputField, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView headerImage, android.widget.ImageView firstOptionImage, android.widget.ImageView thirdOptionImage, android.widget.ImageView secondOptionImage, android.widget.LinearLayout fourthOptionLayout, android.widget.LinearLayout firstOptionLayout, android.widget.LinearLayout thirdOptionLayout, android.widget.LinearLayout sixthOptionLayout, android.widget.LinearLayout fifthOptionLayout, android.widget.LinearLayout secondOptionLayout, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView inputLabel, android.widget.TextView fourthOptionText, android.widget.TextView firstOptionText, android.widget.TextView thirdOptionText, android.widget.TextView sixthOptionText, android.widget.TextView fifthOptionText, android.widget.TextView secondOptionText, android.widget.TextView formSubtitle, android.widget.TextView formTitle, android.widget.TextView optionsTitle, android.widget.TextView secondOptionsTitle, android.view.View formDivider) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.fourthOptionCard = fourthOptionCard;
    this.firstOptionCard = firstOptionCard;
    this.thirdOptionCard = thirdOptionCard;
    this.sixthOptionCard = sixthOptionCard;
    this.fifthOptionCard = fifthOptionCard;
    this.secondOptionCard = secondOptionCard;
    this.inputField = inputField;
    this.guideline = guideline;
    this.headerImage = headerImage;
    this.firstOptionImage = firstOptionImage;
    this.thirdOptionImage = thirdOptionImage;
    this.secondOptionImage = secondOptionImage;
    this.fourthOptionLayout = fourthOptionLayout;
    this.firstOptionLayout = firstOptionLayout;
    this.thirdOptionLayout = thirdOptionLayout;
    this.sixthOptionLayout = sixthOptionLayout;
    this.fifthOptionLayout = fifthOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.scrollView = scrollView;
    this.inputLabel = inputLabel;
    this.fourthOptionText = fourthOptionText;
    this.firstOptionText = firstOptionText;
    this.thirdOptionText = thirdOptionText;
    this.sixthOptionText = sixthOptionText;
    this.fifthOptionText = fifthOptionText;
    this.secondOptionText = secondOptionText;
    this.formSubtitle = formSubtitle;
    this.formTitle = formTitle;
    this.optionsTitle = optionsTitle;
    this.secondOptionsTitle = secondOptionsTitle;
    this.formDivider = formDivider;
  }
}
