/*
 * Exposes one button from its layout as a final field; a subclass locates the button and passes it
 * in after the component and root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  protected BaseSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
