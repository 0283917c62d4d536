/*
 * Abstract binding for the list screen: an included ItemActionBinding error layout, a
 * RecyclerView, a status text and an AppBarView. A subclass supplies all four to the constructor.
 * The bindView overloads attach a binding to an existing view of LayoutIds.listScreen, and the
 * one-argument form passes the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import api.operations.LayoutIds;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; ListScreenBinding runs and invalidates it along with its own
     * state.
     */
    @NonNull
    public final ItemActionBinding errorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final AppBarView appBar;

    protected ListScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemActionBinding errorLayout
            , RecyclerView recyclerView
            , MaterialTextView statusText
            , AppBarView appBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.appBar = appBar;
    }

    /**
     * The result of getDefaultComponent is passed as the component.
     */
    public static ListScreenBaseBinding bindView(@NonNull View view) {
        // the default component is fetched and passed on
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The object returned by ViewDataBinding.bind for LayoutIds.listScreen is cast to this type.
     */
    public static ListScreenBaseBinding bindView(@NonNull View view, Object bindingComponent) {
        return (ListScreenBaseBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.listScreen);
    }

}
