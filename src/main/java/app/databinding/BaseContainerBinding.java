/*
 * Holds a content layout, a frame and a nested toolbar binding for a container screen; subclasses
 * supply all three at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frame;

  /**
   * A binding rather than a view, so the toolbar's own views are reached through it and it keeps
   * its own pending-binding state.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  protected BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, FrameLayout frame, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.toolbar = toolbar;
  }
}
