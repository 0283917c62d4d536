/*
 * Binds the two views of the share image layout into the fields of ConstraintImageBinding. It
 * keeps only a pending flag, because nothing is bound from data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding the app's mapper names for item_share_capture_image (layout-notlong). The share screen inflates that
 * layout as ConstraintImageBinding (ShareAdapter), so this variant is one too, as ImageItemBinding is for the
 * default layout: the root and its image. No variables.
 */
public class IconItemBinding extends ConstraintImageBinding {
  private long mDirtyFlags = -1L;

  public IconItemBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is passed. Both slots, 0 for the root layout and 1 for the image, come from the
    // layout's binding tags, so the array holds 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
    // Clears the tags that mapBindings read from both views, before the root is tagged with this
    // binding.
    this.rootLayout.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // There are no variables, so a pass only clears the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
