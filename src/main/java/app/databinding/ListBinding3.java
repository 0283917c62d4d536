/*
 * Abstract data-binding base for a layout holding a single RecyclerView, with inflate factories
 * that create the concrete binding from LayoutIds.list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

public abstract class ListBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ListBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * For callers without their own binding component; attachToRoot follows LayoutInflater, adding
     * the view to root only when true.
     */
    @NonNull
    public static app.databinding.ListBinding3 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // The call below passes the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListBinding3 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails with ClassCastException if the binding made for LayoutIds.list is not a
        // ListBinding3.
        return (ListBinding3) ViewDataBinding.inflateInternal(inflater, LayoutIds.list, root, attachToRoot, bindingComponent);
    }
}
