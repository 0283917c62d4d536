/*
 * Binds a layout with a LinearLayout root and one button: the constructor resolves both in a
 * single mapBindings pass and hands the button to BaseSingleButtonBinding. With nothing to bind,
 * its cycle only sets and clears a dirty flag shared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ButtonLayoutBinding extends BaseSingleButtonBinding {
  private static final IncludedLayouts includeData = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // The button lands in slot 1; slot 0 is the LinearLayout root.
    viewsWithIds.put(app.ViewIds.layout_button, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * A value of 1 means a pass is due and 0 means up to date; -1 lasts only until the constructor
   * calls invalidateAll.
   */
  private long dirtyFlags = -1;

  public ButtonLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 2 covers the root and the single id-mapped button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includeData, viewsWithIds));
  }

  private ButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Puts the binding into the dirty state and requests a rebind so the first pass runs.
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // requestRebind is called outside the synchronized block, so scheduling the pass doesn't hold
    // this instance's lock.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views take bound values, so only the flag is reset; hasPendingBindings then reports
      // false.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
