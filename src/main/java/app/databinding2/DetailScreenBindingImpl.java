/*
 * Builds the detail screen binding from an inflated view tree and keeps it in step with the
 * included toolbar. The public constructor has ViewDataBinding.mapBindings walk the tree into a
 * 24-slot array, using INCLUDES for the toolbar include and VIEW_IDS for the views found by id.
 * The private constructor then casts each slot into the matching field. The layout declares no
 * variables, so a binding pass only clears the dirty flags and runs the toolbar's pending
 * bindings, and pending work is reported if either this binding or the toolbar has anything dirty.
 */
package app.databinding2;

import app.databinding.AppToolbarBinding;
import app.graphql.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.AppResources;

public class DetailScreenBindingImpl extends DetailScreenBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    // 24 is the slot count. It must equal the size passed to mapBindings and cover the highest
    // slot index used, which is 23.
    INCLUDES = new ViewDataBinding.IncludedLayouts(24);
    // The view in slot 1 hosts one include of layout_toolbar, and that include's binding is placed
    // in slot 2, which the private constructor casts to AppToolbarBinding.
    INCLUDES.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {AppResources.layoutToolbar});
    VIEW_IDS = new SparseIntArray();
    // Each entry sends the view with that id into the given slot. Slots 0 to 2 are not listed
    // because they are filled by the tagged views and by the include.
    VIEW_IDS.put(ViewIds.dividerExtra, 3);
    VIEW_IDS.put(ViewIds.photoView, 4);
    VIEW_IDS.put(ViewIds.labelName, 5);
    VIEW_IDS.put(ViewIds.labelValue, 6);
    VIEW_IDS.put(ViewIds.labelTotal, 7);
    VIEW_IDS.put(ViewIds.labelStatus, 8);
    VIEW_IDS.put(ViewIds.labelDate, 9);
    VIEW_IDS.put(ViewIds.labelTime, 10);
    VIEW_IDS.put(ViewIds.bottomSpace, 11);
    VIEW_IDS.put(ViewIds.labelNote, 12);
    VIEW_IDS.put(ViewIds.headerCard, 13);
    VIEW_IDS.put(ViewIds.dividerMiddle, 14);
    VIEW_IDS.put(ViewIds.footerCard, 15);
    VIEW_IDS.put(ViewIds.dividerLower, 16);
    VIEW_IDS.put(ViewIds.infoCard, 17);
    VIEW_IDS.put(ViewIds.dividerBottom, 18);
    VIEW_IDS.put(ViewIds.dividerTop, 19);
    VIEW_IDS.put(ViewIds.topSpace, 20);
    VIEW_IDS.put(ViewIds.enabledCheck, 21);
    VIEW_IDS.put(ViewIds.actionButton, 22);
    VIEW_IDS.put(ViewIds.labelCount, 23);
  }

  /**
   * Bit value 2 means everything must be rebound and 0 means nothing is pending. The constructor
   * briefly sets every bit with -1 before invalidateAll narrows the value to 2.
   */
  private long mDirtyFlags;

  public DetailScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 24 here must match the count given to INCLUDES, or the slot indexes used below would not
    // line up.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
  }

  private DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters. scrollView comes from slot 0 (the root), contentLayout from slot 1,
    // toolbar from slot 2, and the rest from the VIEW_IDS slots. 1 is passed as the observable
    // local field count.
    super(bindingComponent, root, 1, (Button) bindings[22], (CheckBox) bindings[21], (ConstraintLayout) bindings[1], (CardView) bindings[13], (CardView) bindings[17], (CardView) bindings[15], (ImageView) bindings[4], (Space) bindings[20], (Space) bindings[11], (ScrollView) bindings[0], (AppToolbarBinding) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[23], (View) bindings[19], (View) bindings[14], (View) bindings[18], (View) bindings[16], (View) bindings[3]);
    this.mDirtyFlags = -1L;
    // Clearing these tags removes the markers mapBindings used to find the tagged views.
    this.contentLayout.setTag(null);
    this.scrollView.setTag(null);
    // Registers the toolbar binding as contained in this one, so the toolbar's rebind requests are
    // routed through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the toolbar gets bound without a
    // separate call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    // The toolbar is invalidated as well, because executeBindings only runs the toolbar's bindings
    // and would otherwise find nothing pending there.
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Check if there is some data binding or pending bindings which needs to be updated immediately.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // This check is reached only when this binding itself is clean. The toolbar can still have
    // pending work after its own setters were called.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings inside this pass instead of waiting for the toolbar's
    // own scheduled frame.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so nothing is stored and the method returns true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever triggers a rebind here.
    return false;
  }
}
