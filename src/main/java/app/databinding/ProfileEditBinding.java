/*
 * Finds the reset-password form's views by id once and keeps them as public fields for the
 * activity; no data is bound. The flag exists only so the runtime can tell whether a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;
import pl.lanvovio.dietandtraining.ui.common.TextInputLayout;

/**
 * Binding the app's mapper names for activity_reset_password (LayoutIds.form): the views
 * ResetPasswordActivity reads, by id. It has no variables.
 */
public class ProfileEditBinding extends ViewDataBinding {
  /**
   * Each id maps to its slot in the array that mapBindings fills. With the app bar at slot 1 and
   * the send button at slot 6, the array needs 7 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root.
    sViewsWithIds.put(ViewIds.appBar, 1);
    sViewsWithIds.put(ViewIds.inputLayout, 2);
    sViewsWithIds.put(ViewIds.edtEmail, 3);
    sViewsWithIds.put(ViewIds.tvError, 4);
    sViewsWithIds.put(ViewIds.tvMessage, 5);
    sViewsWithIds.put(ViewIds.btnSend, 6);
  }

  // views
  public final AppBarView appBar;
  public final TextInputLayout inputLayout;
  public final TextInputEditText edtEmail;
  public final TextView tvError;
  public final TextView tvMessage;
  public final Button btnSend;

  /**
   * All bits stay set until invalidateAll narrows the value to 1, so a pass is reported as pending
   * from the start.
   */
  private long mDirtyFlags = -1L;

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast throws a ClassCastException if the view under that id has another type, for
    // example an input layout that is not the app's TextInputLayout.
    this.appBar = (AppBarView) bindings[1];
    this.inputLayout = (TextInputLayout) bindings[2];
    this.edtEmail = (TextInputEditText) bindings[3];
    this.tvError = (TextView) bindings[4];
    this.tvMessage = (TextView) bindings[5];
    this.btnSend = (Button) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables, every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
