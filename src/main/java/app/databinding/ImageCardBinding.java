/*
 * Gives its subclass three public views: the ConstraintLayout root and two ImageViews. They are
 * set once from the constructor arguments, in the order rootLayout, secondImage, image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of ImageItemBindingImpl: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class ImageCardBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.ImageView secondImage;
  public final android.widget.ImageView image;

  /**
   * The runtime arguments go straight to ViewDataBinding, and callers must pass the views in this
   * parameter order.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView secondImage, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.secondImage = secondImage;
    this.image = image;
  }
}
