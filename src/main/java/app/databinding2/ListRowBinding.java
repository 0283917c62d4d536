/*
 * Declares a two-line row with a primary and a secondary text view, both exposed as public fields.
 * Rows are created through inflate. The three-argument form uses the default binding component,
 * and the four-argument form passes LayoutIds.listRow to ViewDataBinding.inflateInternal, which
 * builds the matching subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.graphql.LayoutIds;

public abstract class ListRowBinding extends ViewDataBinding {
  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Stores the two texts as handed over. Which inflated view feeds each parameter is decided by
   * the subclass.
   */
  protected ListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched and passed on to inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent may be null. With attachToParent false the root is returned unattached, though parent
   * still supplies its layout parameters.
   */
  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.listRow, parent, attachToParent, component);
  }
}
