/*
 * Gives typed access to a profile card layout: a frame, two card views, a constraint layout, three
 * images, a button and five text labels. The inflate overloads create it from
 * app.LayoutIds.profile_card, and the shorter one supplies the default binding component. Field
 * names only number the views, so constructor order is what ties each view to its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  /**
   * Parameter order differs from field order: it starts with frame, label1, card1 and layout, and
   * the button comes ninth. The labels, images and cards share types, so a misordered argument
   * compiles and binds the wrong view.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TextView label1, CardView card1, ConstraintLayout layout, TextView label2,
      CardView card2, ImageView image1, ImageView image2, Button button, ImageView image3,
      TextView label3, TextView label4, TextView label5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card1 = card1;
    this.card2 = card2;
    this.frame = frame;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layout = layout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }

  /**
   * Inflates without a component argument; delegates with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get the one set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; then nothing is attached, as with LayoutInflater, and the caller adds the
    // view itself.
    return inflateInternal(inflater, app.LayoutIds.profile_card, root, attachToRoot, component);
  }
}
