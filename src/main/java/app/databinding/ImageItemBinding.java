/*
 * Binds the share image layout's root and image into the ConstraintImageBinding fields. Its flag
 * only reports whether work is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding the app's mapper names for item_share_capture_image, the layout of ConstraintImageBinding, which
 * the share screen inflates for a photo: the root and its image. No variables.
 */
public class ImageItemBinding extends ConstraintImageBinding {
  private long mDirtyFlags = -1L;

  public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Passes no id map, so slot 0 (the root) and slot 1 (the image) are found by their binding
    // tags, and the array size is 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
    // Removes the binding tags left on both views before setRootTag attaches this binding to the
    // root.
    this.rootLayout.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Narrows the initial all-bits value to a single bit and asks the runtime for a rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
