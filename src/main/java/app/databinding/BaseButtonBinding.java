/*
 * Exposes a material button and its label, and offers static inflate methods that build the
 * binding from app.LayoutIds.button_container. The three-argument overload fills in the default
 * binding component and hands off to the four-argument one, which does the inflation through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView label;

  protected BaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.label = label;
  }

  /**
   * Inflates with the component returned by DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static BaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that don't pass a component get the one set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, in which case LayoutInflater has nothing to attach the view to and the
    // caller must add it.
    return inflateInternal(inflater, app.LayoutIds.button_container, root, attachToRoot, component);
  }
}
