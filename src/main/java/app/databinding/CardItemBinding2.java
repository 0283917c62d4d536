/*
 * Concrete binding for the card item layout, which has no variables, built on top of
 * CardItemBinding. The public constructor lets mapBindings collect eleven slots: the root at 0 and
 * the ten id-located views at the indices in the table. The private constructor passes those slots
 * up in the parent's parameter order. Binding state is one dirty long: invalidateAll sets it to
 * 0x1, hasPendingBindings tests it and executeBindings zeroes it, with no view updates in between.
 */
package app.databinding;

import android.view.View;

import app.ViewIds;

public class CardItemBinding2 extends CardItemBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Indices run from 1 to 10 so that slot 0 stays free for the root, which is why mapBindings is
   * told to allocate 11.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.cardItemCard, 1);
    sViewsWithIds.put(ViewIds.cardItemDivider, 2);
    sViewsWithIds.put(ViewIds.cardItemLeftImage, 3);
    sViewsWithIds.put(ViewIds.cardItemTitle, 4);
    sViewsWithIds.put(ViewIds.cardItemRightImage, 5);
    sViewsWithIds.put(ViewIds.cardItemCaption, 6);
    sViewsWithIds.put(ViewIds.cardItemInfoContainer, 7);
    sViewsWithIds.put(ViewIds.cardItemDescription, 8);
    sViewsWithIds.put(ViewIds.cardItemSubtitle, 9);
    sViewsWithIds.put(ViewIds.cardItemValue, 10);
  }

  public CardItemBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order differs from slot order; for example, slot 3 (left image) is the third
    // view passed and slot 7 (info container) the fourth. If a view's type in the layout changes,
    // its cast fails with ClassCastException during construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (android.view.View) bindings[2]
        );
    // rootLayout is inherited rather than declared here and comes from slot 0 above. Its tag is
    // cleared and this binding is then stored on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x1 marks exactly one pending pass, whatever value the field held before.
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
      // Nothing is bound, so executing only drops the pending flag.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
