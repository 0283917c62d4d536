/*
 * Keeps the single EditText of its layout as a final field, passed in by a subclass constructor
 * alongside the standard ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
  public final EditText inputField;

  protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
  }
}
