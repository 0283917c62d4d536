package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.feed.Item;

/** Base of CardTextBindingImpl: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class ItemBinding extends ViewDataBinding {
  public final androidx.cardview.widget.CardView view0;
  public final androidx.appcompat.widget.AppCompatImageView view1;
  public final com.google.android.material.textview.MaterialTextView view2;
  public final com.google.android.material.textview.MaterialTextView view3;

  protected Item.DetailedItem mItem;

  public abstract void setItem(Item.DetailedItem Item);

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView view0, androidx.appcompat.widget.AppCompatImageView view1, com.google.android.material.textview.MaterialTextView view2, com.google.android.material.textview.MaterialTextView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }
}
