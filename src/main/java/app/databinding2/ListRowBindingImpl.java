/*
 * Builds the row binding by mapping the views found by id into a three-slot array and casting them
 * into the fields. The layout has no variables, so a binding pass only clears the single dirty
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.graphql.ViewIds;

public class ListRowBindingImpl extends ListRowBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // The view with id subtitleText lands in slot 1, which the constructor hands over as
    // secondaryText. primaryText uses slot 2.
    VIEW_IDS.put(ViewIds.subtitleText, 1);
    VIEW_IDS.put(ViewIds.primaryText, 2);
  }

  private long mDirtyFlags;

  private final LinearLayout root;

  public ListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 plus the two id-mapped texts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private ListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in primary then secondary order, so slot 2 comes before slot 1.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.root = (LinearLayout) bindings[0];
    // Clears the binding tag on the root, the one view not found through VIEW_IDS.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag, and any nonzero value makes hasPendingBindings return true.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Check if there is some data binding or pending bindings which needs to be updated immediately.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so nothing is stored and the method returns true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
