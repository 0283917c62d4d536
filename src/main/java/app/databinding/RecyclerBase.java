/*
 * Exposes the list view and the item variable, and inflates LayoutIds.recycler with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ids.LayoutIds;

public abstract class RecyclerBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected lists.ListItem mItem;

  protected RecyclerBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(lists.ListItem item);

  public static RecyclerBase inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBase inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the layout parameters declared on the root are
    // not applied. The caller must add the returned root to a container itself.
    return (RecyclerBase) inflateInternal(inflater, LayoutIds.recycler, null, false, component);
  }
}
