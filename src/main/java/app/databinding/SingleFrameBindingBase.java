/*
 * Keeps one FrameLayout reference, supplied by a subclass after ViewDataBinding is set up with the
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBindingBase extends ViewDataBinding {
  public final FrameLayout frameView;

  protected SingleFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameView = frameView;
  }
}
