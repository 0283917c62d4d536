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
  public final LinearLayout view6;
  public final TextView view7;
  public final TextView view5;
  public final LinearLayout view1;
  public final TextView view2;
  public final TextView view3;
  public final TextView view4;

  protected RowItem mClickListener;

  public abstract void setClickListener(RowItem ep);

  protected java.lang.Boolean mSelected;

  public abstract void setSelected(java.lang.Boolean Selection);

  protected SelectableRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout view6, TextView view7, TextView view5, LinearLayout view1, TextView view2, TextView view3, TextView view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view6 = view6;
    this.view7 = view7;
    this.view5 = view5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }
}
