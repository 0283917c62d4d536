/*
 * Builds the label-and-divider binding. mapBindings fills three slots with the FrameLayout root
 * and the two views listed by id, and the constructor hands the label and divider to the inherited
 * fields. There are no variables, so binding passes only clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.graphql.ViewIds;

public class TextAndDividerBindingImpl extends TextAndDividerBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // divider lands in slot 1 and label in slot 2. The constructor passes them in the reverse
    // order, label first.
    VIEW_IDS.put(ViewIds.divider, 1);
    VIEW_IDS.put(ViewIds.label, 2);
  }

  private long mDirtyFlags;

  private final FrameLayout root;

  public TextAndDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the divider and the label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private TextAndDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[1]);
    this.mDirtyFlags = -1L;
    this.root = (FrameLayout) bindings[0];
    // Clears the binding tag on the root after it has been captured.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 marks a pass as pending, and executeBindings resets it to 0.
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
    // No variables are declared, so nothing is stored and every id gets true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
