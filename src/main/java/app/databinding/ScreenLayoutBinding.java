/*
 * Abstract binding for a screen layout that holds a content layout, a frame layout and an included
 * toolbar binding. The static inflate methods create it from a LayoutInflater without attaching it
 * to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class ScreenLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final FrameLayout frameLayout;

  /**
   * The toolbar comes from an included layout, so it is a binding of its own rather than a single
   * view.
   */
  public final AppToolbarBinding toolbar;

  protected ScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, FrameLayout frameLayout, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  public static ScreenLayoutBinding inflate(LayoutInflater inflater) {
    // The default component is fetched and passed on, so inflation proceeds with that
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false leaves the new root detached, so the caller has to
    // add getRoot() to a container itself.
    return ViewDataBinding.<ScreenLayoutBinding>inflateInternal(inflater,
        LayoutIds.screenLayout, null, false, component);
  }
}
