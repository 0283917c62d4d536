/*
 * Declares the row layout that shows a plan item together with a marker tied to a fasting config.
 * Callers inflate it through the static methods, which resolve LayoutIds.itemDetail through
 * ViewDataBinding.inflateInternal. They then hand in the two variables through setDetails and
 * setStatus. The subclass stores these in the protected fields and turns them into text, image and
 * visibility changes.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.graphql.LayoutIds;
import fasting3.FastingConfig;
import valtaria.planconfigurator.PlanConfiguratorItem;

public abstract class ItemDetailBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setStatus. It is read only during a binding pass and may be
   * null.
   */
  protected FastingConfig status;

  public final ImageView iconView;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView amountText;

  public final ImageView badgeIcon;

  /**
   * Holds the last value passed to setDetails. When it is null, the views receive zero resource
   * ids.
   */
  protected PlanConfiguratorItem details;

  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView nameText, TextView dateText, TextView amountText,
      ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.badgeIcon = badgeIcon;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched and passed on to inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. When it is false,
    // parent is still used for the root's layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.itemDetail, parent, attachToParent, component);
  }

  public abstract void setStatus(@Nullable FastingConfig status);

  public abstract void setDetails(@Nullable PlanConfiguratorItem details);
}
