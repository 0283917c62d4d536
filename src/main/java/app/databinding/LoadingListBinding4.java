/*
 * Typed holder for the loading list layout: a progress bar, a list and an included
 * AppToolbarBinding named emptyState. bind attaches to an inflated view, using the default
 * component in the one-argument form, and casts the library's binding for the loading list layout
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding4 extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;

    /**
     * list and emptyState are nullable, so callers must check them before use; progress is
     * declared non-null.
     */
    @Nullable
    public final RecyclerView list;

    @Nullable
    public final AppToolbarBinding emptyState;

    protected LoadingListBinding4(Object component, View view, int index,
                                  ProgressBar progress, RecyclerView list, AppToolbarBinding emptyState) {
        super(component, view, index);
        this.progress = progress;
        this.list = list;
        this.emptyState = emptyState;
    }

    public static LoadingListBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingListBinding4 bind(@NonNull View view, @Nullable Object component) {
        return (LoadingListBinding4) ViewDataBinding.bind(component, view, AppIds.LayoutIds.loadingList);
    }

}
