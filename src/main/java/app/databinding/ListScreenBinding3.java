/*
 * Holds typed references for the list screen: two included sub-bindings for the error and
 * no-access states, a progress bar, two lists, an app bar and two texts. It is obtained by binding
 * an existing view: bind(View) adds the default component, and bind(View, Object) passes
 * Layouts.list_screen to ViewDataBinding.bind and then casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;

import resources.Layouts;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    /**
     * errorLayout and noAccessLayout are bindings of included layouts, not plain views, so their
     * own views are reached through them.
     */
    @NonNull
    public final BaseSingleButtonBinding errorLayout;
    @NonNull
    public final ActionRowBaseBinding noAccessLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView dataList;
    @NonNull
    public final AppBarView appBar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;

    protected ListScreenBinding3(Object bindingComponent, View root, int localFieldCount, BaseSingleButtonBinding errorLayout, ActionRowBaseBinding noAccessLayout, ProgressBar progressBar, RecyclerView itemList, RecyclerView dataList, AppBarView appBar, TextView emptyText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.noAccessLayout = noAccessLayout;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.dataList = dataList;
        this.appBar = appBar;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    @NonNull
    public static ListScreenBinding3 bind(@NonNull View root) {
        // The default component is read and the overload is called with it.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListScreenBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view; the cast fails if
        // that produces another type.
        return (ListScreenBinding3) bind(bindingComponent, view, Layouts.list_screen);
    }
}
