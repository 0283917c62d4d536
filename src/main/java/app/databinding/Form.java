/*
 * Binds the form layout, which has no variables or expressions. Its 27 id'd views and its root
 * NestedScrollView are looked up once and handed to FormBase as typed fields. The static table
 * maps each view id to a slot of the array that mapBindings fills. The private constructor casts
 * each slot to its widget type and passes them in FormBase's parameter order, which differs from
 * the slot order. The dirty flag only tells hasPendingBindings whether the pass queued by
 * invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ids.ViewIds;

public class Form extends FormBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must stay within 1 to 27, because slot 0 is the root and the array has 28
    // entries. For example, ViewIds.button maps to 27, so the button arrives as bindings[27] and
    // becomes FormBase.button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cardContent, 1);
    sViewsWithIds.put(ViewIds.imageOne, 2);
    sViewsWithIds.put(ViewIds.textViewTitleThird, 3);
    sViewsWithIds.put(ViewIds.textView5, 4);
    sViewsWithIds.put(ViewIds.cardTwo, 5);
    sViewsWithIds.put(ViewIds.layoutTwo, 6);
    sViewsWithIds.put(ViewIds.imageView, 7);
    sViewsWithIds.put(ViewIds.textView8, 8);
    sViewsWithIds.put(ViewIds.density, 9);
    sViewsWithIds.put(ViewIds.linearLayoutPuttButton, 10);
    sViewsWithIds.put(ViewIds.infoChest, 11);
    sViewsWithIds.put(ViewIds.textViewTitleFirst, 12);
    sViewsWithIds.put(ViewIds.cardOne, 13);
    sViewsWithIds.put(ViewIds.layoutOne, 14);
    sViewsWithIds.put(ViewIds.imageTwo, 15);
    sViewsWithIds.put(ViewIds.textView7, 16);
    sViewsWithIds.put(ViewIds.cardView, 17);
    sViewsWithIds.put(ViewIds.linearLayout, 18);
    sViewsWithIds.put(ViewIds.info, 19);
    sViewsWithIds.put(ViewIds.textView9, 20);
    sViewsWithIds.put(ViewIds.densityData, 21);
    sViewsWithIds.put(ViewIds.tablesAccount, 22);
    sViewsWithIds.put(ViewIds.infoPrimary, 23);
    sViewsWithIds.put(ViewIds.title2, 24);
    sViewsWithIds.put(ViewIds.editText, 25);
    sViewsWithIds.put(ViewIds.optionOne, 26);
    sViewsWithIds.put(ViewIds.button, 27);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then lowers it to 1.
   */
  private long mDirtyFlags = -1L;
  private Form(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget the layout declares at that id, or construction throws
    // ClassCastException. Reordering these arguments quietly puts views in the wrong fields
    // wherever neighbouring parameters share a type, such as the five CardViews.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[21]
        , (android.widget.EditText) bindings[25]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[26]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.TextView) bindings[24]
        );
    this.nestedScrollView.setTag(null);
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
    // The lock makes this clear atomic with respect to hasPendingBindings and invalidateAll, which
    // take the same lock.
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
  public Form(DataBindingComponent bindingComponent, View root) {
    // 28 is the slot count: the root plus the 27 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
