/*
 * Holds typed references to an image, a button and two text views for an action item; subclasses
 * pass them in when built.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Constructor order (image, button, text1, text2) differs from field order; text1 and text2
   * share a type, so swapping them still compiles.
   */
  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Button button, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }
}
