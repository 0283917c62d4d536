/*
 * Fills a text card from an archived live item. setItem stores the item in the parent's mItem and
 * marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings reads and clears the flags under
 * the lock, then writes the title, the duration and the thumbnail. Any other TextCardItem is
 * stored but leaves the views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ViewBindings;
import app.feed.ArchivedLiveMindfulnessItem;
import app.feed.TextCardItem;
import app.ids.VariableIds;
import pl.lanvovio.dietandtraining.R;

/**
 * Binding the app's mapper names for item_mindfulness_archived_live, the layout of TextCardBinding, which
 * MindfulnessListAdapter inflates for archived lives: title, card, description, thumbnail, icon and date.
 * An archived live (the one item this layout shows) gives the title, its duration text and the thumbnail.
 */
public class ExerciseCardBinding extends TextCardBinding {
  private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(R.id.titleText, 1);
    VIEW_INDEXES.put(R.id.card, 2);
    VIEW_INDEXES.put(R.id.descriptionText, 3);
    VIEW_INDEXES.put(R.id.thumbnail, 4);
    VIEW_INDEXES.put(R.id.icon, 5);
    VIEW_INDEXES.put(R.id.dateText, 6);
  }

  private long mDirtyFlags = -1L;

  public ExerciseCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_INDEXES));
  }

  private ExerciseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 6 follow the VIEW_INDEXES order and are handed to the parent constructor in that
    // order.
    super(bindingComponent, root, 0, (TextView) bindings[1], (CardView) bindings[2], (TextView) bindings[3],
        (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(TextCardItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the item variable before the rebind is scheduled.
    notifyPropertyChanged(VariableIds.item);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the flags instead of ORing them. executeBindings tests both bits with 0x3,
      // so an item that was already set is still bound.
      mDirtyFlags = 0x2L;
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
    if (VariableIds.item == variableId) {
      // Anything that is not a TextCardItem fails here with a ClassCastException.
      setItem((TextCardItem) variable);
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
      // The flags are copied and cleared under the lock, so a setItem that arrives during this
      // pass sets its bit again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so an archived live is
    // bound. A null item or any other item type skips the block, and the views keep their earlier
    // text and image.
    if ((dirtyFlags & 0x3L) != 0 && mItem instanceof ArchivedLiveMindfulnessItem) {
      ArchivedLiveMindfulnessItem item = (ArchivedLiveMindfulnessItem) mItem;
      TextViewBindingAdapter.setText(titleText, item.getTitle());
      TextViewBindingAdapter.setText(dateText, item.getDurationText());
      // getStream() must not return null here.
      ViewBindings.loadImage(thumbnail, item.getStream().getImageUrl(), null);
    }
  }
}
