/*
 * Holds the views of a product plan layout: two linear layouts, title, subtitle and empty text
 * views, and a RecyclerView. It also has two protected fields, a PageBinding named adapter and a
 * ProductPlanItem. The constructor stores the views only, so both protected fields start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.PageBinding;
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem;

public abstract class ProductPlanBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView itemsList;
    public final TextView emptyText;
    /**
     * Not set by the constructor, so it stays null until a subclass assigns it.
     */
    protected PageBinding adapter;
    protected ProductPlanItem productPlanItem;
    protected ProductPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , LinearLayout footerLayout
        , TextView titleText
        , TextView subtitleText
        , RecyclerView itemsList
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }
}
