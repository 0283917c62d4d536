/*
 * Declares a settings row made of a title, a subtitle and a SwitchCompat toggle, all exposed as
 * public fields. Callers create it through inflate. The short form supplies the default binding
 * component, and the long form resolves LayoutIds.switchRow through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.graphql.LayoutIds;

public abstract class SwitchRowBinding extends ViewDataBinding {
  public final SwitchCompat toggleSwitch;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Stores the three views as handed over. Which inflated view lands in which parameter is decided
   * by the subclass.
   */
  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat toggleSwitch, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched and passed on to inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null. When attachToParent is true, the binding's root is added to parent as
    // part of inflation.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.switchRow, parent, attachToParent, component);
  }
}
