/*
 * Binds the list header layout and accepts one variable, count, through setVariable. Three ids map
 * to slots 1 to 3 for the progress bar, the list and the title. The root ConstraintLayout at slot
 * 0 has no base field, so it is kept here as mboundView0. executeBindings writes no view and only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ids.BindingIds;
import ids.ViewIds;

public class ListHeader extends ListHeaderBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // ViewIds.textView lands in slot 1, which the constructor passes on as titleText.
    sViewsWithIds.put(ViewIds.textView, 1);
    sViewsWithIds.put(ViewIds.progressBar, 2);
    sViewsWithIds.put(ViewIds.recyclerView3, 3);
  }
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  private ListHeader(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids other than BindingIds.count return false, so the caller knows the variable does not
    // belong to this layout. A value of another type throws ClassCastException, while null passes
    // the cast.
    boolean variableSet = true;
    if (BindingIds.count == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(java.lang.Integer Count) {
    this.mCount = Count;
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
      // Sets bit 0x2 alone, which hasPendingBindings reports as pending until executeBindings
      // runs.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  public ListHeader(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
