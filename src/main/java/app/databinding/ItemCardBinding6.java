/*
 * Holds the views of a card row and a bindable ActivityItem. The views are three image views,
 * three text views, two CardViews, a ConstraintLayout and a divider. The subclass maps layout
 * slots onto these fields in constructor order. ItemCardBindingImpl supplies setItem and the code
 * that copies item values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.training.ActivityItem;

public abstract class ItemCardBinding6 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final CardView iconCard;

    @NonNull
    public final CardView colorCard;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View dividerView;

    @Bindable
    protected ActivityItem item;

    /**
     * Views arrive in parameter order. A subclass passing same-typed views in another order, such
     * as the two CardViews or the three TextViews, would compile but fill the wrong fields.
     */
    protected ItemCardBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout cardLayout, CardView iconCard,
                               CardView colorCard, ImageView iconView, ImageView arrowView,
                               ImageView statusIcon, TextView nameText, TextView priceText,
                               TextView statusText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.iconCard = iconCard;
        this.colorCard = colorCard;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }

}
