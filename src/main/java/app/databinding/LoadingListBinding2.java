/*
 * Abstract holder for a list screen's progress bar, RecyclerView and empty-state text. It also
 * holds a pendingCount value that subclasses are handed through the abstract setValue.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class LoadingListBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final MaterialTextView emptyView;

  /**
   * Backing state for setValue. Nothing in this class reads it.
   */
  protected Integer pendingCount;

  protected LoadingListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setValue(Integer value);
}
