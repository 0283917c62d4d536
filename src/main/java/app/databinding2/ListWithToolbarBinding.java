/*
 * Abstract data-binding class for the list_with_toolbar layout, exposing the root
 * ConstraintLayout, a RecyclerView and the toolbar include binding. bind resolves an existing view
 * through ViewDataBinding.bind with that layout id and casts the result; inflate forwards to bind
 * with the default component.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppToolbarBinding;

import res.LayoutIds;

public abstract class ListWithToolbarBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * Nested binding for the included toolbar layout rather than a view.
     */
    public final AppToolbarBinding toolbarInclude;

    protected ListWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, RecyclerView recyclerView, AppToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Binds an existing view; the default component is fetched and passed on.
     */
    @NonNull
    public static ListWithToolbarBinding inflate(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument bind call targets the inherited ViewDataBinding method, not this
     * overload.
     */
    public static ListWithToolbarBinding bind(@NonNull View view, @Nullable Object _bindingComponent)
    {
        return (ListWithToolbarBinding) bind(_bindingComponent, view, LayoutIds.list_with_toolbar);
    }
}
