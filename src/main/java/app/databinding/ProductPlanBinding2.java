/*
 * Holds a product plan card's root FrameLayout, price text and description text, plus a bindable
 * ProductPlanItem. ProductPlanBindingImpl formats that item into these views and three more
 * private ones.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.model.ProductPlanItem;

public abstract class ProductPlanBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView descriptionText;

    @Bindable
    protected ProductPlanItem productPlan;

    protected ProductPlanBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout rootLayout, TextView priceText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
    }

}
