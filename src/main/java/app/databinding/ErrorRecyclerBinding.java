/*
 * Holds the programs screen's views and keeps its included error layout as a child binding that
 * stays in step with this one. invalidateAll, hasPendingBindings and executeBindings each handle
 * this binding's own flag first. Each then passes the same call on to errorLayout, so the include
 * is refreshed whenever the parent is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding the app's mapper names for fragment_programs, with the views the programs list
 * (app.training.programs.BaseProgramsFragment) reads: the root it fades, the list, the progress view
 * and the included error layout with its retry button. It has no variables.
 */
public class ErrorRecyclerBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: the root at 0, the error include at 1, then the views by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root at slot 0 holds one include, layout_error, whose binding lands in slot 1 in place
    // of a plain view.
    sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {1},
        new int[] {pl.lanvovio.dietandtraining.R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.programs_recycler, 2);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.programs_progress, 3);
  }

  public final FrameLayout transitionRoot;
  public final ButtonLayoutBinding errorLayout;
  public final RecyclerView recyclerView;
  public final ProgressBar viewProgress;

  private long mDirtyFlags = -1L;

  public ErrorRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ErrorRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.transitionRoot = (FrameLayout) bindings[0];
    this.errorLayout = (ButtonLayoutBinding) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.viewProgress = (ProgressBar) bindings[3];
    this.transitionRoot.setTag(null);
    // Registers the include as a child, so its rebinds run through this binding.
    setContainedBinding(this.errorLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flag is clear, so any pending work can only come from the include.
    return errorLayout.hasPendingBindings();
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
    // Runs the include's pending bindings after clearing the parent's flag; this binding has
    // nothing of its own to set.
    executeBindingsOn(errorLayout);
  }
}
