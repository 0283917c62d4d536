/*
 * Turns the bound plan item and status into the item row's views. Each setter stores its value,
 * sets its own dirty bit (1 for details, 2 for status) and requests a rebind, while invalidateAll
 * sets bit 4. executeBindings takes and clears the bits under the lock, then updates only what
 * those bits touch. The marker's visibility is updated whenever any bit is set. The texts and the
 * badge image are updated only when details changed or everything was invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ViewBindings;
import app.graphql.BindingKeys;
import fasting3.FastingConfig;
import valtaria.planconfigurator.PlanConfiguratorItem;

public class ItemDetailBindingImpl extends ItemDetailBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = null;
  }

  /**
   * Bit 1 means details changed, bit 2 means status changed and bit 4 means a full rebind. Access
   * is guarded by this object's monitor.
   */
  private long mDirtyFlags;

  /**
   * Holds slot 0 of the mapped array, which is the layout's root view.
   */
  private final ConstraintLayout root;

  public ItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five tagged child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is badgeIcon 1, amountText 2, nameText 3, dateText 4 and iconView 5.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.iconView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    this.amountText.setTag(null);
    this.badgeIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L;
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
      // Copying and clearing in one locked step means a setter call that lands after this point
      // sets its bit again and gets its own pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Both variables are read once into locals, so the whole pass works on one pair even if a
    // setter runs meanwhile.
    PlanConfiguratorItem details = this.details;
    FastingConfig status = this.status;
    // 7 covers all three bits, so any change reaches the visibility check.
    long flagsToCheck = (dirtyFlags & 7);
    boolean statusMatches = false;
    int detailsIconRes;
    int detailsTitleRes;
    int detailsSubtitleRes;
    int detailsDateRes;
    if (flagsToCheck != 0) {
      // The four resource ids are read only when details or a full rebind is pending. A
      // status-only change leaves them at zero, and the text block below is skipped in that case.
      if ((dirtyFlags & 5) != 0 && details != null) {
        detailsIconRes = details.getIconRes();
        detailsTitleRes = details.getTitleRes();
        detailsSubtitleRes = details.getSubtitleRes();
        detailsDateRes = details.getDateRes();
      } else {
        detailsIconRes = 0;
        detailsTitleRes = 0;
        detailsSubtitleRes = 0;
        detailsDateRes = 0;
      }
      // the icon is shown when the bound status is the item's own config
      if (status == (details != null ? details.getConfig() : null)) {
        // The test is reference identity, not equals. With details null it compares status to
        // null, so a null status also sets this flag to true.
        statusMatches = true;
      }
    } else {
      detailsIconRes = 0;
      detailsTitleRes = 0;
      detailsSubtitleRes = 0;
      detailsDateRes = 0;
    }
    // Example: after only setStatus, dirtyFlags is 2. Then 2 & 7 is nonzero, so iconView's
    // visibility is recomputed, while 2 & 5 is 0, so the texts and badge stay untouched.
    if (flagsToCheck != 0) {
      ViewBindings.setVisible(this.iconView, statusMatches);
    }
    if ((dirtyFlags & 5) != 0) {
      // nameText gets the subtitle id and amountText gets the title id. With details null, all
      // four ids here are 0.
      this.nameText.setText(detailsSubtitleRes);
      this.dateText.setText(detailsDateRes);
      this.amountText.setText(detailsTitleRes);
      ViewBindings.setImageRes(this.badgeIcon, detailsIconRes);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean dataVariable;
    // Routes each known variable id to its setter and returns false for any other id, so the
    // caller can tell that the variable was not recognised.
    if (BindingKeys.details == variableId) {
      setDetails((PlanConfiguratorItem) variable);
      dataVariable = true;
    } else if (BindingKeys.status == variableId) {
      setStatus((FastingConfig) variable);
      dataVariable = true;
    } else {
      dataVariable = false;
    }
    return dataVariable;
  }

  @Override
  public void setStatus(@Nullable FastingConfig status) {
    this.status = status;
    synchronized(this) {
      // The OR keeps bits already set by setDetails or invalidateAll until the next pass clears
      // them.
      this.mDirtyFlags |= 2;
    }
    // Notifies property listeners on this binding that status changed. This is separate from the
    // view rebind requested next.
    notifyPropertyChanged(BindingKeys.status);
    super.requestRebind();
  }

  @Override
  public void setDetails(@Nullable PlanConfiguratorItem details) {
    this.details = details;
    synchronized(this) {
      // Bit 1 makes the next pass refresh both the texts and the marker's visibility.
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BindingKeys.details);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
