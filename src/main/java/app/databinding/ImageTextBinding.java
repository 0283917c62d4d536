/*
 * Concrete binding with no variables for a layout that has more than one top-level view, so it
 * works from an array of roots instead of a single root. With no id table, mapBindings finds only
 * the two tagged views: the image in slot 0 and the text in slot 1. Dirty tracking is a single
 * flag that invalidateAll sets and executeBindings clears, without updating either view.
 */
package app.databinding;

import android.view.View;

public class ImageTextBinding extends IconTextItemBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With a null table, views are found by their binding tags only, never by id.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ImageTextBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
    this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] serves as the parent's root view, so the array must hold at least one element; an
    // empty array fails here.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.iconImage.setTag(null);
    this.labelText.setTag(null);
    // Every root in the array, not only the first, is tied to this binding.
    setRootTag(roots);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // this layout has no variables; every id is accepted
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
