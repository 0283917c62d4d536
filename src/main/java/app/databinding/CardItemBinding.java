/*
 * Gives typed access to the views of the card_item layout: a root constraint layout, a card, two
 * images, an info container, five text views and a divider. Callers obtain it through the inflate
 * helpers, which inflate card_item with ViewDataBinding.inflateInternal and cast the result to
 * this type. The protected constructor just stores the views a subclass supplies, in final fields
 * that cannot change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds;

public abstract class CardItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final CardView card;

    public final ImageView leftImage;

    public final LinearLayout infoContainer;

    public final ImageView rightImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView captionText;

    /**
     * Typed as MaterialTextView rather than TextView, so callers can use its Material-specific
     * setters without a cast.
     */
    public final MaterialTextView descriptionText;

    public final View divider;

    protected CardItemBinding(Object _bindings,
                              View _root, int _localFieldCount,
                              ConstraintLayout rootLayout,
                              CardView card,
                              ImageView leftImage,
                              LinearLayout infoContainer,
                              ImageView rightImage,
                              TextView titleText,
                              TextView subtitleText,
                              TextView valueText,
                              TextView captionText,
                              MaterialTextView descriptionText,
                              View divider) {
        // The three leading arguments go to ViewDataBinding; the views that follow are assigned in
        // declaration order.
        super(_bindings, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.card = card;
        this.leftImage = leftImage;
        this.infoContainer = infoContainer;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    /**
     * Uses the default component from DataBindingUtil, so it behaves like the four-argument form
     * called with that default.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater.inflate: with a non-null root and true, the inflated
     * card is added to root. With false, root only supplies layout params, and with a null root
     * neither happens.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindings) {
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_item, root, attachToRoot, _bindings);
    }

}
