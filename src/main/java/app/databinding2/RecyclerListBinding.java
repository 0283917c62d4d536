/*
 * Abstract data-binding class for the recycler_list layout, exposing the RecyclerView, the toolbar
 * include binding and four TextViews for title, subtitle, summary and empty state. bind looks up
 * an existing view's binding through ViewDataBinding.bind with the recycler_list layout id and
 * casts it; inflate forwards to bind with the default component.
 */
package app.databinding2;

import app.databinding.AppToolbarBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final AppToolbarBinding toolbarInclude;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView summaryText;

    public final TextView emptyText;

    /**
     * Fields are assigned in argument order, and RecyclerListBindingImpl decides which mapped slot
     * feeds each one.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, AppToolbarBinding toolbarInclude, TextView titleText,
            TextView subtitleText, TextView summaryText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.emptyText = emptyText;
    }

    /**
     * Binds an existing view; the default component is fetched and passed on.
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls the inherited three-argument ViewDataBinding.bind, not this overload.
     */
    public static RecyclerListBinding bind(@NonNull View view, @Nullable Object _bindingComponent)
    {
        return (RecyclerListBinding)
                bind(_bindingComponent, view, LayoutIds.recycler_list);
    }
}
