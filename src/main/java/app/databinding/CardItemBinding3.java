/*
 * Abstract binding that holds a card layout's CardView, image, inner ConstraintLayout and title
 * and subtitle texts as public final fields. Callers get one through inflate, which forwards to
 * inflateWithComponent, which in turn inflates the card layout id via
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView image;
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    public final TextView titleText;
    public final TextView subtitleText;
    
    /**
     * Each view is stored exactly as passed, so the subclass that builds this binding decides
     * which view lands in which field.
     */
    protected CardItemBinding3(Object component, android.view.View root, int layout, androidx.cardview.widget.CardView card, android.widget.ImageView image, androidx.constraintlayout.widget.ConstraintLayout content, TextView titleText, TextView subtitleText) {
        super(component, root, layout);
        this.card = card;
        this.image = image;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static CardItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflation goes on with the default component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding3 inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot passes through unchanged: when true the inflated view is added to root;
        // when false, root only supplies layout parameters.
        return (app.databinding.CardItemBinding3)ViewDataBinding.inflateInternal(inflater, AppIds.LayoutIds.cardItem, root, attachToRoot, component);
    }
}
