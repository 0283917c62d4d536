/*
 * Exposes a title text view and a second view from the header layout, and binds them to a view
 * that is already inflated instead of inflating one. The one-argument bind supplies the default
 * component, and the two-argument one asks ViewDataBinding.bind for the binding of
 * app.LayoutIds.header and casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View view2;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.view2 = view2;
  }

  /**
   * Binds an existing view with the component returned by DataBindingUtil.getDefaultComponent().
   */
  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for app.LayoutIds.header being a HeaderBinding.
    return (HeaderBinding)bind(component, view, app.LayoutIds.header);
  }
}
