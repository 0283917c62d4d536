/*
 * Binds the item card layout, which has no variables or expressions, so executeBindings only
 * clears the pending flag that invalidateAll sets. The static table maps eleven view ids to slots
 * 1 to 11 of the array that mapBindings fills, and slot 0 is the root ConstraintLayout. The
 * private constructor casts each slot and passes it to ItemCardBase by position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ids.ViewIds;

public class ItemCard extends ItemCardBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Field names in ItemCardBase do not always follow these ids. ViewIds.linearLayout3 goes to
    // slot 8, which becomes layoutOne. ViewIds.textView goes to slot 7, which becomes textView5.
    // ViewIds.recyclerView2 goes to slot 5, which becomes recyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.material, 1);
    sViewsWithIds.put(ViewIds.viewTest, 2);
    sViewsWithIds.put(ViewIds.moreButtonImageView, 3);
    sViewsWithIds.put(ViewIds.textView2, 4);
    sViewsWithIds.put(ViewIds.recyclerView2, 5);
    sViewsWithIds.put(ViewIds.strategyArrow, 6);
    sViewsWithIds.put(ViewIds.textView, 7);
    sViewsWithIds.put(ViewIds.linearLayout3, 8);
    sViewsWithIds.put(ViewIds.titleText, 9);
    sViewsWithIds.put(ViewIds.textView3, 10);
    sViewsWithIds.put(ViewIds.textView4, 11);
  }

  private long mDirtyFlags = -1L;
  private ItemCard(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the declared widget type, or construction throws ClassCastException.
    // Slot 2 is passed as a plain View, so any widget type fits there.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (android.view.View) bindings[2]
        );
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  public ItemCard(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root plus the eleven table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
