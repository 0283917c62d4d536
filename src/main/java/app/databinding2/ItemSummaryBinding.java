/*
 * Declares the tip summary row, which shows one TipItem passed in through setSummary. The static
 * bind methods attach to an already inflated view for LayoutIds.itemSummary, either with an
 * explicit binding component or with the default one.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.graphql.LayoutIds;
import valtaria.tips.ui.TipItem;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  /**
   * Holds the latest value from setSummary for the subclass's binding pass. It may be null.
   */
  protected TipItem summary;

  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemSummaryBinding bind(@NonNull View view) {
    // The default component is fetched and passed on to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSummaryBinding)ViewDataBinding.bind(component, view, LayoutIds.itemSummary);
  }

  public abstract void setSummary(@Nullable TipItem summary);
}
