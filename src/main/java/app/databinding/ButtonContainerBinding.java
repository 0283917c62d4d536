/*
 * Binds a layout whose ConstraintLayout root holds a label and a button. The constructor walks the
 * view tree once through mapBindings, fills a three-slot array, and passes the button and label to
 * BaseButtonBinding. No values are bound, so a binding pass only clears a dirty flag that
 * invalidateAll and executeBindings share under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class ButtonContainerBinding extends BaseButtonBinding {
  private static final IncludedLayouts includeData = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 holds the root and has no entry
    // here.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(app.ViewIds.button_label, 1);
    viewsWithIds.put(app.ViewIds.action_button, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
   */
  private long dirtyFlags = -1;

  public ButtonContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array length: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeData, viewsWithIds));
  }

  private ButtonContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so nothing is observed; the casts read slot 2 as the button and slot 1
    // as the label.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has found the views, then setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock because invalidateAll and executeBindings write the flag under the
      // same lock.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing here depends on a variable, so the pass only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
