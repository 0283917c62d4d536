/*
 * Binds a panel with a recycler view, several text views and an included toolbar layout that gets
 * its own nested binding. Each binding pass fills two text views from string resources through
 * ViewDataBinding's helper class and then runs the toolbar's pending bindings. Bit 0x2 of the
 * dirty flag marks a full rebind. hasPendingBindings and invalidateAll also consult or reset the
 * toolbar binding, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ViewBindings;

public class RecyclerContentBinding extends RecyclerPanelBinding {
  /**
   * Seven entries, matching the bindings array size given to mapBindings.
   */
  private static final IncludedLayouts includeData = new IncludedLayouts(7);

  private static final SparseIntArray viewsWithIds;

  static {
    // The include under the root (index 0) is bound into slot 3 as a layout_toolbar binding rather
    // than as a plain view.
    includeData.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{app.LayoutIds.layout_toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(app.ViewIds.recycler_view, 4);
    viewsWithIds.put(app.ViewIds.caption_text, 5);
    viewsWithIds.put(app.ViewIds.secondary_text, 6);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout container;

  public RecyclerContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, two text views without ids at 1 and 2, the toolbar binding at 3,
    // and id-mapped views at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeData, viewsWithIds));
  }

  private RecyclerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1. The casts follow RecyclerPanelBinding's parameter order, so slot 4 is
    // recycler_view and slot 3 is the toolbar binding.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        , (AppToolbarBinding) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    // Makes this binding the toolbar binding's container, so the child is driven from here.
    setContainedBinding(this.toolbarInclude);
    // These two text views get text in executeBindings; their tags are cleared like the root's.
    this.titleText.setTag(null);
    this.summaryText.setTag(null);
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
    // Reports pending work while the toolbar has any, even when this binding's own flag is 0.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit executeBindings tests before setting the text; storing 1 here would skip
        // that block, since 1 & 0x2 is 0.
        dirtyFlags = 2;
    }
    // Invalidates the child too, so a full rebind also refreshes the toolbar.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the lock, then works from the copy, so an invalidate
      // that arrives mid-pass sets bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // After invalidateAll the copy is 2, and 2 & 0x2 is nonzero, so both strings are set.
    if ((dirtyFlags & 0x2L) != 0) {
      // Each string is looked up through the view's own resources on every pass and handed, with
      // its view, to ViewBindings.setUnderlineText.
      ViewBindings.setUnderlineText(this.titleText, this.titleText.getResources().getString(api.operations.ResourceIds.title_text));
      ViewBindings.setUnderlineText(this.summaryText, this.summaryText.getResources().getString(api.operations.ResourceIds.summary_text));
    }

    // The toolbar's bindings run last, after this layout's own.
    executeBindingsOn(toolbarInclude);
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
