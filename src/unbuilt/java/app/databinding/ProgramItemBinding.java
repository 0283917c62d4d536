/*
 * Abstract holder for a program item card, with each view in a public final field set once: the
 * root ConstraintLayout, the CardView, left and right images, an info container, four text views,
 * a MaterialTextView description and a divider. inflate creates instances by having the library
 * inflate the layout with id LayoutIds.programItem and casting the binding it builds. The
 * constructor's parameter names do not follow field order, so the mapping noted at the constructor
 * is the guide for passing views.
 */
package app.databinding;

import app.LayoutIds;

public abstract class ProgramItemBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView card;

  @androidx.annotation.NonNull
  public final android.widget.ImageView leftImage;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout infoContainer;

  @androidx.annotation.NonNull
  public final android.widget.ImageView rightImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView valueText;

  @androidx.annotation.NonNull
  public final android.widget.TextView captionText;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView descriptionText;

  @androidx.annotation.NonNull
  public final android.view.View divider;
  /**
   * The TextView parameters map by position: textView1 to titleText, textView3 to subtitleText,
   * textView5 to valueText and textView2 to captionText. All four share a type, so a wrong order
   * still compiles.
   */
  protected ProgramItemBinding(Object bindingComponent, android.view.View root, int retIndex,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.cardview.widget.CardView cardView,
      android.widget.ImageView imageView, android.widget.LinearLayout linearLayout,
      android.widget.ImageView imageView1, android.widget.TextView textView1, android.widget.TextView textView3,
      android.widget.TextView textView5, android.widget.TextView textView2,
      com.google.android.material.textview.MaterialTextView materialTextView, android.view.View view) {
    super(bindingComponent, root, retIndex);
    this.rootLayout = constraintLayout;
    this.card = cardView;
    this.leftImage = imageView;
    this.infoContainer = linearLayout;
    this.rightImage = imageView1;
    this.titleText = textView1;
    this.subtitleText = textView3;
    this.valueText = textView5;
    this.captionText = textView2;
    this.descriptionText = materialTextView;
    this.divider = view;
  }

  @androidx.annotation.NonNull
  public static ProgramItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @androidx.annotation.NonNull
  public static ProgramItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast narrows the library's result and holds when the binding registered for
    // LayoutIds.programItem is a ProgramItemBinding subclass.
    return (ProgramItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.programItem, root, attachToRoot, bindingComponent);
  }
}
