/*
 * Holds final references to four card views, a root layout, an icon, a button and five text views,
 * which a subclass passes to the protected constructor once it has located them. The component,
 * root and local field count go to ViewDataBinding before any view is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBindingBase extends ViewDataBinding {
  public final CardView cardFirst;

  public final CardView cardFourth;

  public final ConstraintLayout cardRoot;

  public final ImageView cardIcon;

  public final CardView cardSecond;

  public final CardView cardThird;

  public final Button actionButton;

  public final TextView captionText;

  public final TextView detailText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * Views are matched by position, and that order differs from the field order. For example, the
   * second view argument is cardSecond, although cardFourth is the second field declared.
   */
  protected CardGridBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardFourth,
      Button actionButton, ConstraintLayout cardRoot, ImageView cardIcon, TextView detailText,
      TextView valueText, TextView captionText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.actionButton = actionButton;
    this.cardRoot = cardRoot;
    this.cardIcon = cardIcon;
    this.detailText = detailText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
