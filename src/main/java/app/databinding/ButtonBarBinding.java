/*
 * Concrete binding for the buttons layout, which has no variables, so binding only locates views
 * and tracks dirty state. The public constructor runs mapBindings over the root with the id table
 * below and gets a seven-slot array. The private constructor hands those slots to
 * ButtonsLayoutBinding in that class's parameter order. Pending work is one long of dirty bits:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.view.View;

import app.ViewIds;

public class ButtonBarBinding extends ButtonsLayoutBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is why
   * the numbering starts at 1 and mapBindings is asked for 7 slots.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.buttonsActionButton, 1);
    sViewsWithIds.put(ViewIds.buttonsIcon, 2);
    sViewsWithIds.put(ViewIds.buttonsSubtitle, 3);
    sViewsWithIds.put(ViewIds.buttonsTitle, 4);
    sViewsWithIds.put(ViewIds.buttonsSecondaryButton, 5);
    sViewsWithIds.put(ViewIds.buttonsPrimaryButton, 6);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ButtonBarBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent: slot 6, the primary button, comes first and slot 1,
    // the action button, comes third. Changing an index in the table above needs the matching
    // change here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the view tag left over from locating the root; setRootTag then attaches this binding
    // to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are replaced rather than ORed, so the all-ones starting value becomes exactly
        // 0x1 when the constructor calls this.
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
    // There is nothing to apply, so the pass only resets the flags, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
