/*
 * Exposes the item card's views as final fields and creates bindings for that layout. The inflate
 * methods inflate LayoutIds.itemCard and return the binding that inflateInternal attaches to the
 * new views. The protected constructor only stores, in parameter order, the views a subclass has
 * already resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ids.LayoutIds;

public abstract class ItemCardBase extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final CardView material;

  public final ImageView moreButtonImageView;

  public final LinearLayout layoutOne;

  public final RecyclerView recyclerView;

  public final ImageView strategyArrow;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final MaterialTextView titleText;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  public final View viewTest;

  protected ItemCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CardView material, ImageView moreButtonImageView,
      LinearLayout layoutOne, RecyclerView recyclerView, ImageView strategyArrow, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, MaterialTextView titleText,
      View viewTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.material = material;
    this.moreButtonImageView = moreButtonImageView;
    this.layoutOne = layoutOne;
    this.recyclerView = recyclerView;
    this.strategyArrow = strategyArrow;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.titleText = titleText;
    this.viewTest = viewTest;
  }

  public static ItemCardBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCardBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for LayoutIds.itemCard is not an
    // ItemCardBase.
    return (ItemCardBase) inflateInternal(inflater, LayoutIds.itemCard, root, attachToRoot, component);
  }
}
