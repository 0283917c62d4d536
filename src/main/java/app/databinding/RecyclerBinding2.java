/*
 * Holds the RecyclerView of a list layout and binds a view that is already inflated to it. bind
 * supplies the default component, and bindInternal binds against LayoutIds.recyclerList and casts
 * the result to RecyclerBinding2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.LayoutIds;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;


    protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding2 bind(View view) {
        // Passes the default binding component.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly, so callers can supply their own.
     */
    public static RecyclerBinding2 bindInternal(View view, Object component) {
        return (RecyclerBinding2) ViewDataBinding.bind(component, view, LayoutIds.recyclerList);
    }

}
