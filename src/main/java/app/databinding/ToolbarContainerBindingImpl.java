/*
 * Binds a LinearLayout root that holds a FrameLayout container and an included toolbar layout,
 * whose own binding is nested in this one. invalidateAll, hasPendingBindings and executeBindings
 * each forward to the included toolbar binding, so the toolbar is refreshed whenever this binding
 * is. It declares no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ToolbarContainerBindingImpl extends ToolbarContainerBinding   {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits inside the root at slot 0, takes slot 1 and is inflated from
    // layout_toolbar; the container is slot 2, for three slots in all.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"},new int[] {1},new int[] {app.LayoutIds.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.ViewIds.container, 2);
  }

  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ToolbarContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[2],
      (app.databinding.AppToolbarBinding) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * Also reports pending work when only the toolbar binding is dirty, even when this binding's own
   * flags are 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }

    // The toolbar's bindings run after this binding's flags are cleared, within the same pass.
    executeBindingsOn(toolbar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
