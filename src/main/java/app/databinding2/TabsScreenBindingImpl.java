/*
 * Builds the tabs screen binding from an inflated tree. mapBindings fills nine slots with the root
 * and the eight views listed by id, and the private constructor casts each slot into the matching
 * field. The layout has no variables, so each binding pass only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.graphql.ViewIds;

public class TabsScreenBindingImpl extends TabsScreenBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(ViewIds.tabDivider, 1);
    VIEW_IDS.put(ViewIds.menuButton, 2);
    VIEW_IDS.put(ViewIds.tabLayout, 3);
    // tabsTitle goes to slot 4, which becomes titleText. Slot 0 is not listed because it is the
    // root, exposed as headerLayout.
    VIEW_IDS.put(ViewIds.tabsTitle, 4);
    VIEW_IDS.put(ViewIds.viewPager, 5);
    VIEW_IDS.put(ViewIds.bodyLayout, 6);
    VIEW_IDS.put(ViewIds.previousButton, 7);
    VIEW_IDS.put(ViewIds.nextButton, 8);
  }

  private long mDirtyFlags;

  public TabsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 and VIEW_IDS slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }

  private TabsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: the view with id previousButton sits in slot 7 and is the first argument,
    // bodyLayout comes from slot 6, and viewPager comes from slot 5.
    super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[8], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6], (ImageButton) bindings[2], (TabLayout) bindings[3], (TextView) bindings[4], (View) bindings[1], (ViewPager2) bindings[5]);
    this.mDirtyFlags = -1L;
    // headerLayout is the root, the one view whose binding tag is cleared here.
    this.headerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag used. hasPendingBindings stays true until executeBindings sets it back
      // to 0.
      this.mDirtyFlags = 1L;
    }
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is answered with true and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change asks for a rebind.
    return false;
  }
}
