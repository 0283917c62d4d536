/*
 * Gives typed access to the recycler_list layout's root, list, divider and included
 * ItemActionBinding. bind(View) wraps an existing view tree through ViewDataBinding.bind, and the
 * constructor only stores what a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Included binding; its pending work counts toward this binding's hasPendingBindings().
     */
    public final ItemActionBinding includedLayout;

    public final RecyclerView recyclerView;

    /**
     * A plain View rather than a dedicated widget; RecyclerListBindingImpl fills it from the
     * listDivider id.
     */
    public final View divider;

    protected RecyclerListBinding(Object _bindings, View _root, int _localFieldCount, ConstraintLayout rootLayout, ItemActionBinding includedLayout, RecyclerView recyclerView, View divider) {
        super(_bindings, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    public static RecyclerListBinding bind(View root) {
        // Passes the default component, as in the other bind helpers.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerListBinding bind(View root, Object _bindings) {
        // The layout id recycler_list tells the library which binding to create for the given
        // root.
        return (RecyclerListBinding) ViewDataBinding.bind(_bindings, root, LayoutIds.recycler_list);
    }

}
