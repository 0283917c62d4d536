/*
 * Holds the views of a product card and the two values it shows, a feature item and a selected
 * flag, and inflates the card layout into a binding. The three-argument inflate supplies the
 * default component and calls the four-argument one, which inflates LayoutIds.productCard through
 * ViewDataBinding. The setters are abstract, so a subclass stores the values and updates the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.LayoutIds;
import app.feed.Item;

public abstract class ProductCardBinding extends ViewDataBinding {


    public final MaterialCardView card;

    public final AppCompatImageView imageView;

    public final ImageView icon;

    public final LinearLayout container;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    protected Item.Feature product;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean selected;


    protected ProductCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, AppCompatImageView imageView, ImageView icon, LinearLayout container, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.imageView = imageView;
        this.icon = icon;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * Inflates with the default component and delegates to the four-argument overload.
     */
    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    

    /**
     * Lets a caller pass its own binding component instead of the default one. The cast throws
     * ClassCastException if the binding created for the layout is not a ProductCardBinding.
     */
    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup root,
                                          boolean attachToRoot, Object component) {
        return (ProductCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.productCard, root, attachToRoot, component);
    }




    public abstract void setSelected(Boolean selected);


    public abstract void setProduct(Item.Feature product);

}
