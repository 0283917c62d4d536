/*
 * Wraps the three views of a layout with several roots. Having no variables, it only tracks
 * whether a rebind is pending, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import pl.lanvovio.dietandtraining.core.common.ProgressButton;

/**
 * Binding the app's mapper names for view_workout_buttons, the layout of ProgressButtonBinding, which
 * WorkoutButtons inflates: the stroke overlay, the progress (top) button and the reset button. No variables.
 */
public class ActionButtonBinding extends ProgressButtonBinding {
  private long mDirtyFlags = -1L;

  public ActionButtonBinding(DataBindingComponent bindingComponent, View[] root) {
    // mapBindings gathers the tagged views of all roots into an array of three, indexed by each
    // view's binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ActionButtonBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0, (Button) bindings[2], (ProgressButton) bindings[1], (View) bindings[0]);
    // The binding tags are cleared once the views are found, and setRootTag marks every root as
    // owned by this binding.
    this.button.setTag(null);
    this.progressButton.setTag(null);
    this.overlay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending rebind, and executeBindings sets it back to 0.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
