/*
 * Finds the two TextViews of a two-text row and hands them to LabelPairBinding, which holds them
 * as fields. mapBindings fills three slots: the root at 0, firstText at 1 and secondText at 2. The
 * private constructor passes slots 1 and 2 up. The only state is the dirty flag, which each
 * executeBindings clears because nothing is bound from data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import pl.lanvovio.dietandtraining.R;

/**
 * Binding for view_intermittent_fasting_counter_notification_info, the two-text row DayPlanBinding
 * includes twice; it has no variables.
 */
public class LabelPairBindingImpl extends LabelPairBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.firstText, 1);
    sViewsWithIds.put(R.id.secondText, 2);
  }

  private long mDirtyFlags = -1L;

  public LabelPairBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LabelPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The call to super must be the constructor's first statement, so the two views are cast
    // straight from the array inside that call.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    // Clears the root's layout tag; the root itself is not kept in a field.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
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
  }
}
