/*
 * Abstract holder for a loading list layout: a progress bar, a RecyclerView and an empty-state
 * text, plus a selectedPosition field for subclasses.
 */
package app.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {
    /**
     * Nothing here assigns it, so it stays null until a subclass sets it, and unboxing it while it
     * is null throws.
     */
    protected Integer selectedPosition;
    
    public final android.widget.ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    
    protected LoadingListBinding(Object component, android.view.View root, int layout, android.widget.ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText) {
        super(component, root, layout);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
