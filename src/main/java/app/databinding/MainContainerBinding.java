/*
 * Binds the workout preview layout only through its included toolbar, which becomes a child
 * binding. This binding's own flag and executeBindings pass work through to headerLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.LayoutIds;

/**
 * Binding the app's mapper names for fragment_workout_preview: its root and the included toolbar
 * (WorkoutPreviewFragment's headerLayout); no variables.
 */
public class MainContainerBinding extends ViewDataBinding {
  /**
   * Two slots: slot 0 for the root, which holds the include, and slot 1 for the toolbar's binding.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);

  static {
    INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{LayoutIds.layout_toolbar});
  }

  public final AppToolbarBinding headerLayout;
  private long mDirtyFlags = -1L;

  public MainContainerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Only slot 1 of the mapped array is kept, because the root needs no field.
    headerLayout = (AppToolbarBinding) mapBindings(bindingComponent, root, 2, INCLUDES, null)[1];
    // Makes the toolbar a child binding, so its rebinds are driven from here.
    setContainedBinding(headerLayout);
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
    // Runs the toolbar's pending bindings after this binding's own flag is cleared.
    executeBindingsOn(headerLayout);
  }
}
