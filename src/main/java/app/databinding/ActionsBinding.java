/*
 * Holds six views of its layout as final fields, set once through the subclass's constructor; the
 * static bind methods turn an inflated root into this type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import api.operations.LayoutIds;

/** Base of ButtonsBindingImpl: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class ActionsBinding extends ViewDataBinding {
  public final android.widget.Button actionButton;
  public final android.widget.LinearLayout firstActionLayout;
  public final android.widget.ImageView firstActionIcon;
  public final android.widget.ImageView secondActionIcon;
  public final android.widget.LinearLayout secondActionLayout;
  public final android.widget.TextView actionsTitle;

  protected ActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, android.widget.LinearLayout firstActionLayout, android.widget.ImageView firstActionIcon, android.widget.ImageView secondActionIcon, android.widget.LinearLayout secondActionLayout, android.widget.TextView actionsTitle) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstActionLayout = firstActionLayout;
    this.firstActionIcon = firstActionIcon;
    this.secondActionIcon = secondActionIcon;
    this.secondActionLayout = secondActionLayout;
    this.actionsTitle = actionsTitle;
  }

  public static ActionsBinding bind(@NonNull View root) {
    // Uses the app's default binding component; pass a component through the two-argument form to
    // supply custom adapters.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  public static ActionsBinding bind(@NonNull View root, @Nullable Object component) {
    // The mapper picks the binding by the layout id that api.operations.LayoutIds names
    // fragment_gender, so root must come from that layout. If another binding type comes back, the
    // cast fails with ClassCastException.
    return (ActionsBinding) ViewDataBinding.bind(component, root, LayoutIds.fragment_gender);
  }
}
