/*
 * Declares a progress bar, a RecyclerView and an empty-state text plus an Integer item count
 * variable, leaving setItemCount to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  public final TextView emptyText;

  /**
   * Null until a subclass sets it; nothing in this class assigns it.
   */
  protected Integer itemCount;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  protected ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setItemCount(Integer itemCount);
}
