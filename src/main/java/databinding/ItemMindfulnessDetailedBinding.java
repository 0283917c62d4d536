/*
 * Binds a detailed list item to its image and two texts. Dirty bits record what changed: 1 for a
 * new item, 2 for a full invalidate. setItem and invalidateAll set bits under the lock and ask for
 * a rebind, and executeBindings clears the bits and writes the views on the next pass. A null item
 * leaves the views as they were.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import api.operations.LayoutIds;
import app.bindings.ViewBindings;
import app.feed.Item;

/**
 * Binding the app's mapper names for item_mindfulness_detailed: the cover image, the name
 * (tvName, which the list's NameViewHolder colours) and the detail line, bound from a DetailedItem.
 */
public class ItemMindfulnessDetailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDetails;

  @Nullable
  protected Item.DetailedItem mItem;

  /**
   * Starts with all bits set; the constructor then sets it to 2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemMindfulnessDetailedBinding(DataBindingComponent bindingComponent, View root) {
    // Finds the views into four slots; slots 1 to 3 are the child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemMindfulnessDetailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivImage = (ImageView) bindings[1];
    this.tvName = (TextView) bindings[2];
    this.tvDetails = (TextView) bindings[3];
    // Clears the view tags so they do not mark other bindings.
    ivImage.setTag(null);
    tvName.setTag(null);
    tvDetails.setTag(null);
    // Lets the binding be found again from its root.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemMindfulnessDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemMindfulnessDetailedBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_mindfulness_detailed, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * For example, setItem(a) sets bit 1, then 1 & 3 is non-zero, so the next pass binds a.
   */
  public void setItem(@Nullable Item.DetailedItem item) {
    this.mItem = item;
    // Locked because the flags are swapped on the binding pass.
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(app.ids.BindingIds.item);
    super.requestRebind();
  }

  @Nullable
  public Item.DetailedItem getItem() {
    return mItem;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 means rebind everything.
      mDirtyFlags = 2L;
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
    // Only the item variable is taken; other ids return false. A value that is not a DetailedItem
    // throws when cast.
    if (app.ids.BindingIds.item == variableId) {
      setItem((Item.DetailedItem) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so nothing asks for a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Swapped under the lock, so changes made during this pass set new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Item.DetailedItem item = mItem;
    // The mask 3 covers both bits; with no item, nothing is written.
    if ((dirtyFlags & 3L) != 0 && item != null) {
      ViewBindings.loadImage(ivImage, item.getImage(), null);
      TextViewBindingAdapter.setText(tvName, item.getTitle());
      TextViewBindingAdapter.setText(tvDetails, item.getSubtitle());
    }
  }
}
