/*
 * Holds the nine views of the frequency choice screen. Each view is looked up once by id when the
 * binding is built. A dirty flag is kept only so the data-binding runtime can ask whether a rebind
 * is pending. The public constructor maps ids to array slots through sViewsWithIds, and the
 * private one casts each slot into a final field. bind() is the entry point for a root view that
 * is already inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.LayoutIds;
import pl.lanvovio.dietandtraining.R;

/**
 * Binding the app's mapper names for fragment_frequency (FrequencyFragment's four choices, each a
 * card with its title, and the next button). It has no variables.
 */
public class DietDetailsBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * root, so the ids take slots 1 to 9 and the array needs 10 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_low, 1);
    sViewsWithIds.put(R.id.tv_low_title, 2);
    sViewsWithIds.put(R.id.ll_medium, 3);
    sViewsWithIds.put(R.id.tv_medium_title, 4);
    sViewsWithIds.put(R.id.ll_high_strength, 5);
    sViewsWithIds.put(R.id.tv_strength_title, 6);
    sViewsWithIds.put(R.id.ll_high_aerobic, 7);
    sViewsWithIds.put(R.id.tv_aerobic_title, 8);
    sViewsWithIds.put(R.id.back_button, 9);
  }

  public final LinearLayout llLow;
  public final TextView tvLowTitle;
  public final LinearLayout llMedium;
  public final TextView tvMediumTitle;
  public final LinearLayout llHighStrength;
  public final TextView tvStrengthTitle;
  public final LinearLayout llHighAerobic;
  public final TextView tvAerobicTitle;
  public final Button backButton;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  public DietDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private DietDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0);
    llLow = (LinearLayout) views[1];
    tvLowTitle = (TextView) views[2];
    llMedium = (LinearLayout) views[3];
    tvMediumTitle = (TextView) views[4];
    llHighStrength = (LinearLayout) views[5];
    tvStrengthTitle = (TextView) views[6];
    llHighAerobic = (LinearLayout) views[7];
    tvAerobicTitle = (TextView) views[8];
    backButton = (Button) views[9];
    ((View) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static DietDetailsBinding bind(@NonNull View root) {
    return (DietDetailsBinding) ViewDataBinding.bind(null, root, LayoutIds.fragment_frequency);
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
    // No layout variables exist, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data; a pass only clears the flag, so hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }
}
