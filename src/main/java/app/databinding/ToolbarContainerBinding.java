package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that holds a frame container and an included toolbar binding.
 */
public abstract class ToolbarContainerBinding extends ViewDataBinding {
  public final FrameLayout container;

  /**
   * This is a nested binding, so its bindings run as part of this binding's own pass.
   */
  public final AppToolbarBinding toolbar;

  protected ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Binds with the default component, whatever the default lookup returns.
   */
  public static ToolbarContainerBinding bind(View view) {
    // the default component is looked up and passed on
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from toolbar_container, or the cast fails.
   */
  public static ToolbarContainerBinding bind(View view, Object component) {
    return (ToolbarContainerBinding)bind(component, view, app.LayoutIds.toolbar_container);
  }
}
