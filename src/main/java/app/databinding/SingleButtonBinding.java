/*
 * Abstract binding for the single-button layout that exposes its one Button, which
 * ButtonFrameBinding supplies from its mapped views. The inflate overloads inflate that layout
 * through inflateInternal and return the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public final Button button;

  protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public static SingleButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SingleButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a null root and attachToRoot false, the layout is inflated without layout parameters
    // from any parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.single_button, root, attachToRoot, component);
  }
}
