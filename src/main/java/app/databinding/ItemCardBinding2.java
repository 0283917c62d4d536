/*
 * Binds an audiobook item's cover and title into the list row. The status icon, the status text
 * and contentLayout are only exposed, for outside code to set. setItem stores the item and flags
 * bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock,
 * then loads the cover and the title. inflate goes through the runtime with the default component
 * and casts the result to this class.
 */
package app.databinding;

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
 * Binding the app's mapper names for item_mindfulness_audiobook: the cover and title bound from an
 * AudiobookItem; the status icon (imageView), the status text (secondText) and the inner
 * contentLayout, which the list's audiobook holder and adapter set themselves.
 */
public class ItemCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondText;

  @Nullable
  protected Item.AudiobookItem mItem;

  private long mDirtyFlags = -1L;

  public ItemCardBinding2(DataBindingComponent bindingComponent, View root) {
    // No id map is passed. Slot 0 is the root and slots 1 to 5 are taken from the layout's binding
    // tags, so the array has 6 slots in all.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ItemCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.coverImage = (ImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.contentLayout = (View) bindings[3];
    this.imageView = (ImageView) bindings[4];
    this.secondText = (TextView) bindings[5];
    // Clears the binding tags that mapBindings read from each view.
    coverImage.setTag(null);
    titleText.setTag(null);
    contentLayout.setTag(null);
    imageView.setTag(null);
    secondText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemCardBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_mindfulness_audiobook, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public void setItem(@Nullable Item.AudiobookItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Notifies observers of the item variable, then schedules the rebind that applies the new
    // item.
    notifyPropertyChanged(app.ids.BindingIds.item);
    super.requestRebind();
  }

  @Nullable
  public Item.AudiobookItem getItem() {
    return mItem;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (app.ids.BindingIds.item == variableId) {
      // A value of any other type throws a ClassCastException here. A null value is accepted and
      // stored as the item.
      setItem((Item.AudiobookItem) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Item.AudiobookItem item = mItem;
    // Runs when either bit is set, for example 1 after setItem or 2 after invalidateAll. With a
    // null item the block is skipped, and the cover and title keep what they showed before.
    if ((dirtyFlags & 3L) != 0 && item != null) {
      ViewBindings.loadImage(coverImage, item.getImage(), null);
      TextViewBindingAdapter.setText(titleText, item.getTitle());
    }
  }
}
