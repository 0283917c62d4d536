/*
 * Concrete binding for the checkable card layout, which has no variables, on top of
 * SelectableCardBinding. mapBindings fills six slots from the root and the five ids in the table.
 * The private constructor reorders the slots for the parent and keeps the root ConstraintLayout in
 * a private field. A single dirty long tracks whether a rebind is pending: invalidateAll sets it
 * to 0x1, hasPendingBindings reads it and executeBindings only resets it.
 */
package app.databinding;

import android.view.View;

import app.ViewIds;

public class CheckableCardBinding extends SelectableCardBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers 1 to 5 come from this table; slot 0 is the root, which gives the size of 6 passed
   * to mapBindings.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.checkableCheckBox, 1);
    sViewsWithIds.put(ViewIds.checkableText, 2);
    sViewsWithIds.put(ViewIds.checkableCard, 3);
    sViewsWithIds.put(ViewIds.checkableIcon, 4);
    sViewsWithIds.put(ViewIds.checkableLabel, 5);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CheckableCardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CheckableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the icon (slot 4), the label (5), the card (3), the check box (1) and then
    // the text (2). If this list and the table disagree, views are swapped or a ClassCastException
    // is thrown.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so every field is set before the first rebind is requested.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // this layout has no variables; every id is accepted
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    // No view depends on a variable, so the pass just clears the pending state.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
