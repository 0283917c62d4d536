/*
 * Abstract holder for a video card layout: the root ConstraintLayout, the card, an image, the
 * player view and two text views as public final fields, plus the IntTriple it displays.
 * PlayerItemBinding extends it, writing mTriple in setPlayer and reading it when it binds the two
 * texts.
 */
package app.databinding;

import app.model3.IntTriple;

public abstract class VideoCardBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView card;

  @androidx.annotation.NonNull
  public final android.widget.ImageView image;

  @androidx.annotation.NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView player;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;

  protected IntTriple mTriple;
  /**
   * Arguments are stored in order; the first TextView becomes titleText and the second
   * subtitleText.
   */
  protected VideoCardBinding(Object bindingComponent, android.view.View root, int retIndex,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.cardview.widget.CardView cardView,
      android.widget.ImageView imageView, com.google.android.exoplayer2.ui.StyledPlayerView styledPlayerView,
      android.widget.TextView textView, android.widget.TextView textView1) {
    super(bindingComponent, root, retIndex);
    this.rootLayout = constraintLayout;
    this.card = cardView;
    this.image = imageView;
    this.player = styledPlayerView;
    this.titleText = textView;
    this.subtitleText = textView1;
  }
}
