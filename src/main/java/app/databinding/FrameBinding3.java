/*
 * Gives its subclass one public frame field, a FrameLayout passed to the constructor, next to the
 * runtime fields that the ViewDataBinding constructor sets up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of FrameBindingImpl: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class FrameBinding3 extends ViewDataBinding {
  public final android.widget.FrameLayout frame;

  protected FrameBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
