/*
 * Binding for a layout with no referenced views: it adds no fields and offers inflate overloads
 * that build it from the empty_layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This overload inflates with the default component.
   */
  public static EmptyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates empty_layout through inflateInternal; the view is added to root only when
   * attachToRoot is true, and the given component is passed on to the new binding.
   */
  public static EmptyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, app.LayoutIds.empty_layout, root, attachToRoot, component);
  }
}
