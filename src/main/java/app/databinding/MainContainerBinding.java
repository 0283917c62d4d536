package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding the app's mapper names for fragment_workout_preview. No class of the project says which views that
 * layout binds, so it binds the layout's root only and has no variables.
 */
public class MainContainerBinding extends ViewDataBinding {
  private long mDirtyFlags = -1L;

  public MainContainerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    mapBindings(bindingComponent, root, 1, null, null);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
