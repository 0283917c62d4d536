/*
 * Gives its subclass an app bar and a RecyclerView as public final fields, set once from the
 * constructor arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of AppBarListBindingImpl: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class ListBinding extends ViewDataBinding {
  public final pl.lanvovio.dietandtraining.ui.common.AppBarView appBar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The first three arguments go straight to ViewDataBinding; the two views are stored in the
   * order they are given.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, pl.lanvovio.dietandtraining.ui.common.AppBarView appBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }
}
