/*
 * Declares the single TextView of a one-text layout for SingleTextBinding, which finds that view
 * and passes it to the constructor to be stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of SingleTextBinding: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
  public final TextView textView;

  protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
