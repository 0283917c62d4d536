/*
 * Declares a list screen's progress bar, RecyclerView and empty-state text, plus a progress value
 * that a subclass must accept through setProgress. The constructor only stores the views it is
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding3 extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    protected Integer progress;

    protected ProgressListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, RecyclerView recyclerView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * The parameter is a boxed Integer, so a subclass must cope with null as well as a number.
     */
    public abstract void setProgress(Integer progress);
}
