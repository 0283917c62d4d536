/*
 * Binds a layout whose root FrameLayout holds one RecyclerView, and accepts one variable, item, of
 * type lists.ListItem. The table puts the list at slot 1. The root stays at slot 0 as mboundView0,
 * because the base has no field for it. setItem only stores the value in mItem, and
 * executeBindings writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ids.BindingIds;
import ids.ViewIds;

public class Recycler extends RecyclerBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.recyclerView, 1);
  }
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;
  private Recycler(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // An id other than BindingIds.item returns false. A value that is not a ListItem throws
    // ClassCastException, and null is stored as is.
    boolean variableSet = true;
    if (BindingIds.item == variableId) {
      setItem((lists.ListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(lists.ListItem Item) {
    this.mItem = Item;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set, which is enough for hasPendingBindings to report a pending pass.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  public Recycler(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
