/*
 * Declares the typed views of a selectable row and its two variables: a RowItem named
 * clickListener and a Boolean named selected. A subclass finds the views and implements both
 * setters. The constructor only stores the seven views. Because the setters are abstract, how a
 * value reaches the views is decided in the subclass. The protected fields hold the values the
 * subclass reads when it binds.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import api.operations.BodyImages;
import api.operations.ColorIds2;
import api.operations.ResourceIds;
import app.BindingIds;
import app.DimenIds;
import app.bindings.ViewBindings;
import items.RowItem;

/** Base of PlaybackRowBinding: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class SelectableRowBinding extends ViewDataBinding {
  public final LinearLayout extraLayout;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final LinearLayout cardLayout;
  public final TextView highlightText;
  public final TextView priceText;
  public final TextView summaryText;

  /**
   * Holds a RowItem, not a listener type; the subclass's setClickListener is expected to fill it.
   */
  protected RowItem clickListener;

  public abstract void setClickListener(RowItem ep);

  /**
   * A boxed Boolean, so it can be null as well as true or false, and it starts out null.
   */
  protected java.lang.Boolean selected;

  public abstract void setSelected(java.lang.Boolean Selection);

  /**
   * The seven views arrive already found and are only stored; their order here must match the
   * order the subclass passes them in.
   */
  protected SelectableRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout extraLayout, TextView primaryText, TextView secondaryText, LinearLayout cardLayout, TextView highlightText, TextView priceText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraLayout = extraLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.cardLayout = cardLayout;
    this.highlightText = highlightText;
    this.priceText = priceText;
    this.summaryText = summaryText;
  }
}
