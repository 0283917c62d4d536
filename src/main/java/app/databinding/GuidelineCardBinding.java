/*
 * Concrete binding for the card layout with no bound variables. It maps the root plus eight views
 * that have ids into a nine-slot array and passes them to CardLayoutBinding2 in that constructor's
 * parameter order. Its only state is a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import res.ViewIds;

public class GuidelineCardBinding extends CardLayoutBinding2 {
  private static final ViewDataBinding.IncludedLayouts unusedIncludes = null;

  private static final SparseIntArray viewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.card_container, 1);
    viewsWithIds.put(ViewIds.card_guideline, 2);
    viewsWithIds.put(ViewIds.card_original_price, 3);
    viewsWithIds.put(ViewIds.card_footer, 4);
    viewsWithIds.put(ViewIds.card_title, 5);
    viewsWithIds.put(ViewIds.card_price, 6);
    viewsWithIds.put(ViewIds.card_subtitle, 7);
    // These entries fill slots 1 to 8. Slot 0 is the root view itself, the MaterialCardView.
    viewsWithIds.put(ViewIds.card_discount, 8);
  }

  public GuidelineCardBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, unusedIncludes, viewsWithIds));
  }

  private GuidelineCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers do not follow the parameter order. For example, the title comes from slot 5
    // and the subtitle from slot 7. Editing either the id map or this call means keeping each slot
    // paired with the right parameter.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1],
      (MaterialCardView) bindings[0], (Guideline) bindings[2],
      (MaterialTextView) bindings[5], (MaterialTextView) bindings[7],
      (MaterialTextView) bindings[6], (MaterialTextView) bindings[8],
      (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);

    // cardView is slot 0, the root itself, so this clears the root's tag before setRootTag records
    // the binding.
    this.cardView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true from construction until the first executeBindings, because invalidateAll
      // leaves the flag at 1.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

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
