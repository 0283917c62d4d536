/*
 * Holds a radio item's checkable frame, divider and radio button as final fields. It offers no
 * inflate or bind method, so a subclass must resolve the views and pass them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public abstract class RadioItemBinding extends ViewDataBinding {
  public final CheckableFrameLayout checkableFrame;

  public final View divider;

  public final RadioButton radioButton;

  protected RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableFrameLayout checkableFrame, View divider, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableFrame = checkableFrame;
    this.divider = divider;
    this.radioButton = radioButton;
  }
}
