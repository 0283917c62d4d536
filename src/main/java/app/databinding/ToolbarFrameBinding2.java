/*
 * Binds a screen layout that includes a toolbar layout and a content frame under a
 * ConstraintLayout root, and has no variables of its own. The included toolbar has its own
 * binding: construction registers it, and invalidateAll, executeBindings and hasPendingBindings
 * each forward to it. This way the toolbar rebinds whenever this screen does, and the screen
 * counts as pending while the toolbar is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;
import res.ViewIds;

public class ToolbarFrameBinding2 extends ScreenLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, includes the layout_toolbar resource, and its binding goes into slot 1.
    // Together with the content frame in slot 2, that makes the 3 slots passed to mapBindings.
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] { LayoutIds.layout_toolbar });

    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.screen_content, 2);
  }

  public ToolbarFrameBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private ToolbarFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (ConstraintLayout) bindings[0],
        (FrameLayout) bindings[2],
        (AppToolbarBinding) bindings[1]);

    this.contentLayout.setTag(null);

    // The toolbar must be registered before invalidateAll below, which calls into the toolbar
    // binding.
    setContainedBinding(this.toolbar);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }

    // executeBindingsOn runs the toolbar's pending work now, inside this pass, rather than waiting
    // for the toolbar's own scheduled pass.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // A pending toolbar pass counts as pending for this screen, so it reports dirty until both
    // bindings have run.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }

    // Invalidating the child too means the executeBindingsOn call in the next pass finds work to
    // do.
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int id, Object obj) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
