/*
 * Binds an Item to a row of two text views: the primary text shows a string resource with a start
 * drawable, and the secondary text shows a count that is hidden when it is not positive. setItem
 * stores the item in the inherited field, sets bit 0 and requests a rebind; invalidateAll sets bit
 * 1. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * recomputes all four values, using the item's tag as the drawable, its id as the text resource
 * and its depth as the count.
 */
package app.databinding;

import android.view.View;

import app.BindingIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.nav2.Item;

public class StatValueBinding extends ItemTextBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * There is no id table: the root frame and both text views are found through binding tags, in
   * slots 0 to 2.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootFrame;

  public StatValueBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StatValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.primaryText.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.item == variableId) {
      setItem((Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Overrides the parent's setter, so calls made through an ItemTextBinding reference also mark
   * this binding dirty.
   */
  @Override
  public void setItem(@androidx.annotation.Nullable Item Value) {
    this.item = Value;

    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Kept as an Integer and turned into an int by safeUnbox, which yields 0 for null, as happens
    // when item is null.
    java.lang.Integer itemDrawableStartRes = null;
    java.lang.String secondaryTextString = null;
    boolean secondaryTextVisible = false;
    int primaryTextDrawableStartRes = 0;
    int primaryTextTextRes = 0;

    Item item = this.item;
    if ((dirtyFlags & 0x3L) != 0) {
      // Defaults to 0, so a null item gives the text "0" and a hidden secondary text.
      int itemCount = 0;
      if (item != null) {
        itemDrawableStartRes = item.getTag();
        primaryTextTextRes = item.getId();
        itemCount = item.getDepth();
      }
      primaryTextDrawableStartRes = androidx.databinding.ViewDataBinding.safeUnbox(itemDrawableStartRes);
      // Example: a depth of 3 gives the text "3" and a visible view. A depth of 0 gives "0" but
      // the view is hidden, and a negative depth is hidden too.
      secondaryTextString = String.valueOf(itemCount);
      secondaryTextVisible = itemCount > 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.setDrawableStartRes(this.primaryText, primaryTextDrawableStartRes);
      ViewBindings.setTextRes(this.primaryText, primaryTextTextRes);
      ViewBindings.setVisible(this.secondaryText, secondaryTextVisible);
      TextViewBindingAdapter.setText(this.secondaryText, secondaryTextString);
    }
  }
  // dirty flag: bit 0 = item changed, bit 1 = full rebind requested
  private  long dirtyFlags = 0xffffffffffffffffL;
}
