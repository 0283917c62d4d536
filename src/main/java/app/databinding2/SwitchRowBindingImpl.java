/*
 * Builds the switch row binding. mapBindings fills a four-slot array with the root and the three
 * views listed by id in VIEW_IDS, and the private constructor casts them into the inherited
 * fields. Nothing is bound from data, so invalidation and binding passes only set and clear one
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.graphql.ViewIds;

public class SwitchRowBindingImpl extends SwitchRowBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(ViewIds.subtitleText, 1);
    // The view with id switchTitle goes to slot 2 and becomes titleText. subtitleText uses slot 1
    // and toggleSwitch uses slot 3.
    VIEW_IDS.put(ViewIds.switchTitle, 2);
    VIEW_IDS.put(ViewIds.toggleSwitch, 3);
  }

  private long mDirtyFlags;

  private final ConstraintLayout root;

  public SwitchRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three VIEW_IDS slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is toggle, title, subtitle, so the slot indexes 3, 2, 1 must stay aligned
    // with VIEW_IDS above.
    super(bindingComponent, root, 0, (SwitchCompat) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.root = (ConstraintLayout) bindings[0];
    // Slot 0 is the root, and its binding tag is cleared once this binding holds it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag, and any nonzero value means a pass is pending.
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
    // No variables are declared, so every id is reported as set and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change asks for a rebind.
    return false;
  }
}
