/*
 * Holds typed references to every view of the form layout, so callers reach them as fields instead
 * of by lookup. A subclass resolves the views and passes them to the constructor, which stores
 * each one in a final field. The static bind methods go the other way: they attach a binding to a
 * view tree already inflated from LayoutIds.form and return it under this type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ids.LayoutIds;

public abstract class FormBase extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor. Their values are whatever the
   * subclass pulled from its binding array.
   */
  public final MaterialButton button;

  public final ConstraintLayout cardContent;

  public final CardView cardOne;

  public final CardView cardTwo;

  public final CardView cardView;

  public final CardView density;

  public final CardView densityData;

  public final EditText editText;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageView;

  public final ImageView info;

  public final ImageView infoChest;

  public final ImageView infoPrimary;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayoutPuttButton;

  public final LinearLayout tablesAccount;

  public final NestedScrollView nestedScrollView;

  public final TextView optionOne;

  public final MaterialTextView textView5;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textViewTitleFirst;

  public final MaterialTextView textViewTitleThird;

  public final TextView title2;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and Form passes 0. The parameters follow
   * this class's field order, not the layout's slot order, so a subclass must match this list by
   * position.
   */
  protected FormBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout cardContent, CardView cardOne, CardView cardTwo,
      CardView cardView, CardView density, CardView densityData, EditText editText,
      ImageView imageOne, ImageView imageTwo, ImageView imageView, ImageView info,
      ImageView infoChest, ImageView infoPrimary, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout linearLayout, LinearLayout linearLayoutPuttButton, LinearLayout tablesAccount,
      NestedScrollView nestedScrollView, TextView optionOne, MaterialTextView textView5,
      TextView textView7, TextView textView8, TextView textView9, TextView textViewTitleFirst,
      MaterialTextView textViewTitleThird, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardContent = cardContent;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardView = cardView;
    this.density = density;
    this.densityData = densityData;
    this.editText = editText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageView = imageView;
    this.info = info;
    this.infoChest = infoChest;
    this.infoPrimary = infoPrimary;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.linearLayout = linearLayout;
    this.linearLayoutPuttButton = linearLayoutPuttButton;
    this.tablesAccount = tablesAccount;
    this.nestedScrollView = nestedScrollView;
    this.optionOne = optionOne;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewTitleFirst = textViewTitleFirst;
    this.textViewTitleThird = textViewTitleThird;
    this.title2 = title2;
  }

  public static FormBase bind(View view) {
    // Delegates using the default component returned by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FormBase bind(View view, Object component) {
    // Binds view to LayoutIds.form through ViewDataBinding's static bind. The cast throws
    // ClassCastException if the resulting binding is not a FormBase, so view must be the root of a
    // tree inflated from that layout.
    return (FormBase) bind(component, view, LayoutIds.form);
  }
}
