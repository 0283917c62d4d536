/*
 * Binds a TipItem to the summary row's icon, title and subtitle. mapBindings fills four slots with
 * the root and three tagged children, which the constructor keeps in private fields instead of
 * exposing them. setSummary stores the item, sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings clears the bits and, when either was set, pushes the
 * item's image, title and text resource ids into the views. It uses zero for all three when no
 * item is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ViewBindings;
import app.graphql.BindingKeys;
import valtaria.tips.ui.TipItem;

public class ItemSummaryBindingImpl extends ItemSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = null;
  }

  /**
   * Bit 1 means the summary changed and bit 2 means a full rebind. Access is under this object's
   * lock.
   */
  private long mDirtyFlags;

  private final LinearLayout layoutRoot;

  private final ImageView icon;

  private final TextView title;

  private final TextView subtitle;

  public ItemSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and the three tagged children.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observable local fields and no public view fields, so the base constructor
    // receives only the component and the root.
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    // Slots are 0 root, 1 icon, 2 title and 3 subtitle. Each view's tag is cleared after the view
    // is taken.
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    this.subtitle = (TextView) bindings[3];
    this.subtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    TipItem summary = this.summary;
    // 3 covers both bits, so a new summary and a full rebind take the same path. Example:
    // setSummary(null) leaves dirtyFlags at 1, the null test below fails, and the icon and both
    // texts receive resource id 0.
    long flagsToCheck = (dirtyFlags & 3);
    int summaryImageRes;
    int summaryTextRes;
    int summaryTitleRes;
    if (flagsToCheck != 0 && summary != null) {
      summaryImageRes = summary.getImageRes();
      summaryTextRes = summary.getTextRes();
      summaryTitleRes = summary.getTitleRes();
    } else {
      summaryImageRes = 0;
      summaryTextRes = 0;
      summaryTitleRes = 0;
    }
    if (flagsToCheck != 0) {
      ViewBindings.setImageRes(this.icon, summaryImageRes);
      // setText receives an int, so the title is looked up as a string resource id.
      this.title.setText(summaryTitleRes);
      // The subtitle shows the item's text resource, not its title.
      this.subtitle.setText(summaryTextRes);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean dataVariable;
    if (BindingKeys.summary == variableId) {
      // A value of any type other than TipItem passed for the summary id fails this cast with
      // ClassCastException.
      setSummary((TipItem) variable);
      dataVariable = true;
    } else {
      dataVariable = false;
    }
    return dataVariable;
  }

  @Override
  public void setSummary(@Nullable TipItem summary) {
    this.summary = summary;
    synchronized(this) {
      // The OR keeps a pending full-rebind bit set until the next pass clears it.
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BindingKeys.summary);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
