/*
 * Base binding that holds a host screen's fragment container, its surrounding frame and the nested
 * toolbar binding, each stored once by the constructor for subclasses and callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding2 extends ViewDataBinding {

  public final FragmentContainerView fragmentContainer;
  public final FrameLayout hostFrame;
  public final AppToolbarBinding toolbar;
  protected FragmentHostBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      FrameLayout hostFrame, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.hostFrame = hostFrame;
    this.toolbar = toolbar;
  }
}
