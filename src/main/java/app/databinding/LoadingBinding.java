/*
 * Wraps the progress dialog's message text and circular indicator. The constructor finds both
 * views by id and passes them to ProgressBinding. The dirty flag only tells the runtime whether a
 * pass is due, because nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import api.operations.ViewIds;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding the app's mapper names for progress_dialog: the ProgressBinding (message text and circular
 * indicator) that WorkoutSettingsFragment inflates for its progress dialog. It has no variables.
 */
public class LoadingBinding extends ProgressBinding {
  /**
   * The root takes slot 0, the message text slot 1 and the indicator slot 2, which gives an array
   * of 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.progressText, 1);
    sViewsWithIds.put(ViewIds.progressIndicator, 2);
  }

  private long mDirtyFlags = -1L;

  public LoadingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast fails with a ClassCastException if the view found under that id has another type.
    super(bindingComponent, root, 0, (TextView) bindings[1], (CircularProgressIndicator) bindings[2]);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no variables, so the pass just clears the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
