/*
 * Holds the views of a panel made of a recycler list, an included toolbar binding and four text
 * views. The constructor stores each view it is passed in a final field, so later code reads the
 * same instances for the binding's whole life. No inflate or bind helpers exist here, so instances
 * come only from a subclass calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;

    public final AppToolbarBinding toolbarInclude;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView summaryText;

    public final TextView hintText;

    protected RecyclerPanelBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerList,
            AppToolbarBinding toolbarInclude,
            TextView titleText,
            TextView subtitleText,
            TextView summaryText,
            TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.hintText = hintText;
    }
}
