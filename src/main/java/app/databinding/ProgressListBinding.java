/*
 * Declares the loading indicator, list and empty-text views of a list layout plus a bindable item
 * count, and inflates that layout. The inflate methods go through ViewDataBinding.inflateInternal
 * with LayoutIds.progress_list. Setting the count through setItemCount lets the concrete subclass
 * update views from it on the next binding pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;

public abstract class ProgressListBinding extends ViewDataBinding {
    /**
     * Nullable; a null count is unboxed to 0 when bindings are evaluated.
     */
    @Bindable
    protected Integer itemCount;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar loadingIndicator, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The fetched default component is passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProgressListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.progress_list, root, attachToRoot, component);
    }

    /**
     * ProgressListImplBinding stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setItemCount(@Nullable Integer itemCount);
}
