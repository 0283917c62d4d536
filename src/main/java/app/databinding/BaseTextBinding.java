/*
 * Wraps a single material text view from the text_item layout. The three-argument inflate supplies
 * DataBindingUtil's default component, and the four-argument one passes the layout id to
 * inflateInternal, which inflates it and returns the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textView;

  protected BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView) {
    // The base constructor runs first, then the one view is stored in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Inflates with the component returned by DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static BaseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, in which case the inflated view isn't attached and the caller adds it.
    return inflateInternal(inflater, app.LayoutIds.text_item, root, attachToRoot, component);
  }
}
