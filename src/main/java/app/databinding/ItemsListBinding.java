/*
 * Gives its subclass a progress bar, the items list and an empty-state text. It also holds a
 * protected count that the subclass's setCount stores.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.bindings.ViewBindings;
import resources.BR;
import resources.ViewIds;

/** Base of ItemsListBindingImpl: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class ItemsListBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final RecyclerView itemsList;
  public final TextView emptyText;

  /**
   * A boxed Integer: it starts null and can be set back to null through setCount.
   */
  protected Integer count;

  /**
   * Abstract, so callers can set the count through this base type.
   */
  public abstract void setCount(Integer Count);

  protected ItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView itemsList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
  }
}
