/*
 * Exposes the single View as spaceTop and inflates LayoutIds.singleView through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ids.LayoutIds;

public abstract class SingleViewBase extends ViewDataBinding {
  public final View spaceTop;

  protected SingleViewBase(Object _bindingComponent, View _root, int _localFieldCount,
      View spaceTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceTop = spaceTop;
  }

  public static SingleViewBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SingleViewBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for LayoutIds.singleView is not a
    // SingleViewBase. When attachToRoot is true, the inflated view is added to root.
    return (SingleViewBase) inflateInternal(inflater, LayoutIds.singleView, root, attachToRoot, component);
  }
}
