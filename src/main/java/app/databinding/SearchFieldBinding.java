/*
 * Abstract binding for the search field layout. It exposes the input, clear icon, hint and counter
 * views as final fields, which a subclass constructor fills. The static inflate overloads inflate
 * that layout resource with either a given component or DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class SearchFieldBinding extends ViewDataBinding {
  public final EditText inputField;

  public final ImageView clearIcon;

  public final TextView hintView;

  public final TextView counterView;

  /**
   * The views are stored as given. A subclass must match each view to the right field, because the
   * hint and counter share the TextView type.
   */
  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, ImageView clearIcon, TextView hintView, TextView counterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.hintView = hintView;
    this.counterView = counterView;
  }

  public static SearchFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is forwarded as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.search_field, root, attachToRoot, component);
  }
}
