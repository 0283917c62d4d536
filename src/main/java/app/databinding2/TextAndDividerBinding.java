package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.graphql.LayoutIds;

/**
 * Binding for a layout with a label and a divider view.
 */
public abstract class TextAndDividerBinding extends ViewDataBinding {
  public final TextView label;

  public final View divider;

  protected TextAndDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.divider = divider;
  }

  /**
   * Same as the four-argument form, with the default component; attachToParent decides whether the root
   * is added to the parent.
   */
  @NonNull
  public static TextAndDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched and passed on to inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextAndDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.textAndDivider, parent, attachToParent, component);
  }
}
