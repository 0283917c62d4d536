/*
 * Gives its subclass four public views, a card, an image and two text views. It also holds a
 * protected item that the subclass's setItem stores for later binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.feed.Item;

/** Base of CardTextBindingImpl: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class ItemBinding extends ViewDataBinding {
  public final androidx.cardview.widget.CardView card;
  public final androidx.appcompat.widget.AppCompatImageView image;
  public final com.google.android.material.textview.MaterialTextView titleView;
  public final com.google.android.material.textview.MaterialTextView subtitleView;

  /**
   * Starts null; the abstract setItem is the way a caller supplies a value.
   */
  protected Item.DetailedItem item;

  /**
   * Declared without a body, so callers can set the item through this base type.
   */
  public abstract void setItem(Item.DetailedItem Item);

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView card, androidx.appcompat.widget.AppCompatImageView image, com.google.android.material.textview.MaterialTextView titleView, com.google.android.material.textview.MaterialTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
