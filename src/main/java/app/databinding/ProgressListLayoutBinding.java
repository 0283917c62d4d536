/*
 * Holds a progress bar, a list and an empty text, plus one bound Integer value that subclasses
 * apply through setValue.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;

    /**
     * Boxed Integer, so it may be null when no value was set.
     */
    protected Integer value;

    protected ProgressListLayoutBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RecyclerView itemList, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    /**
     * Nullable, so implementations must handle null.
     */
    public abstract void setValue(@Nullable Integer value);
}
