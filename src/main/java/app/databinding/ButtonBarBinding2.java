/*
 * Holds typed references to the views of a bar layout with an action button, a close button, an
 * image and a divider. A subclass constructor hands them all in, and they stay fixed after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding2 extends ViewDataBinding {
  public final Button actionButton;

  public final ImageButton closeButton;

  public final View dividerView;

  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  /**
   * The parameter order differs from the field order, so a subclass must pass each view in exactly
   * this positional order. The three leading values go straight to ViewDataBinding.
   */
  protected ButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout rootLayout, ImageButton closeButton,
      ImageView imageView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.dividerView = dividerView;
  }
}
