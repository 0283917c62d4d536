/*
 * Binds a dialog layout of a title, a RadioGroup and a button under a ConstraintLayout root, with
 * no data variables. The constructor resolves four slots, passes the three child views to
 * DialogBinding and keeps the root privately. The dirty flag only records that one empty pass is
 * still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class RadioChoiceBinding extends DialogBinding {
  private static final ViewDataBinding.IncludedLayouts unusedIncludes = null;

  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.choice_title, 1);
    viewsWithIds.put(ViewIds.choice_group, 2);
    // Slot 0 is the root, so mapBindings is asked for 4 slots: the root plus these three ids.
    viewsWithIds.put(ViewIds.choice_button, 3);
  }

  public RadioChoiceBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, unusedIncludes, viewsWithIds));
  }

  private RadioChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super constructor takes button, group and title. That is the reverse of the slot order
    // 3, 2, 1.
    super(bindingComponent, root, 0, (Button) bindings[3],
      (RadioGroup) bindings[2], (TextView) bindings[1]);

    this.mboundView0 = (ConstraintLayout) bindings[0];

    // The root's tag is cleared before setRootTag records this binding on it.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view here is driven by data, so a pass only clears the flag, after which
      // hasPendingBindings returns false.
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
    // The value is ignored, and every id reports as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
