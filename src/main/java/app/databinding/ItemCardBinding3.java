/*
 * Gives direct access to a card and the image, title, subtitle and divider inside it, all assigned
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views in the order card, image, title, subtitle, divider; title and subtitle
   * are both TextViews, so only their position tells them apart.
   */
  protected ItemCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image, TextView title, TextView subtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.divider = divider;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }
}
