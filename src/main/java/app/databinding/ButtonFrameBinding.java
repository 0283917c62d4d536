/*
 * Binds a layout made of a LinearLayout root holding one Button, with no data variables, so the
 * only state it tracks is whether a pass is still owed. The constructor maps the views into a
 * two-slot array, hands the button to SingleButtonBinding and asks for a first rebind.
 * executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ButtonFrameBinding extends SingleButtonBinding {
  private static final ViewDataBinding.IncludedLayouts unusedIncludes = null;

  private static final SparseIntArray viewsWithIds;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    // The button goes in slot 1 of the bindings array. Slot 0 holds the root view, which is why
    // mapBindings is asked for 2 slots.
    viewsWithIds.put(ViewIds.frame_button, 1);
  }

  public ButtonFrameBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, unusedIncludes, viewsWithIds));
  }

  private ButtonFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1]);

    this.mboundView0 = (LinearLayout) bindings[0];

    // The root's tag is cleared before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // The flag starts at -1 (all bits set). invalidateAll narrows it to 1 and requests the first
    // pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int id, Object obj) {
    // The value is discarded, and every id reports as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
