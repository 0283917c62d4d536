/*
 * Abstract binding for a dialog layout. It exposes the confirm button, the option radio group and
 * the message text as public final views, captured once by the constructor, and declares no
 * variables or bind helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final RadioGroup optionsGroup;

  public final TextView messageView;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton,
      RadioGroup optionsGroup, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.optionsGroup = optionsGroup;
    this.messageView = messageView;
  }
}
