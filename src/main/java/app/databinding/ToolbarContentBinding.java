/*
 * Binds a layout whose LinearLayout root holds an included toolbar and a content frame. The
 * toolbar include gets its own nested AppToolbarBinding, registered as a contained binding.
 * Pending checks, invalidation and execution each forward to it. This layout binds nothing itself,
 * so its own flag is only set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolbarContentBinding extends ContentFrameBinding {
  /**
   * Three slots: the root, the toolbar include and the content frame.
   */
  private static final IncludedLayouts includeData = new IncludedLayouts(3);

  private static final SparseIntArray viewsWithIds;

  static {
    // The include sits under the root (index 0) and is bound in slot 1 as a layout_toolbar
    // binding.
    includeData.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{app.LayoutIds.layout_toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(app.ViewIds.content_frame, 2);
  }

  private long dirtyFlags = -1;

  public ToolbarContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array length, covering slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeData, viewsWithIds));
  }

  private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1. Arguments go in ContentFrameBinding's order: the FrameLayout from slot
    // 2, the LinearLayout from slot 0, then the toolbar binding from slot 1.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (AppToolbarBinding) bindings[1]
        );
    this.contentBox.setTag(null);
    // Makes this binding the toolbar binding's container, so the child is driven from here.
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own flag is 0.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings here doesn't test bits, so any nonzero value has the same effect as 2.
        dirtyFlags = 2;
    }
    // Invalidates the toolbar too, so a full rebind covers both.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings after this binding's flag is cleared.
    executeBindingsOn(includedToolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
