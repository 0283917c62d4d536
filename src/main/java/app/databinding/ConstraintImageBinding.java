/*
 * Abstract holder for a layout made of a ConstraintLayout root and one ImageView, both exposed as
 * public final fields. Instances come from the inflate overloads. The three-argument overload adds
 * the default component, and the four-argument one has the library inflate the layout by its id
 * and build the matching binding.
 */
package app.databinding;

import app.LayoutIds;

public abstract class ConstraintImageBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView image;
  protected ConstraintImageBinding(Object bindingComponent, android.view.View root, int retIndex,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      android.widget.ImageView imageView) {
    super(bindingComponent, root, retIndex);
    this.rootLayout = constraintLayout;
    this.image = imageView;
  }

  @androidx.annotation.NonNull
  public static ConstraintImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and passed to the overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ConstraintImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false and a non-null root,
    // root is used only to build the layout params of the inflated view.
    return (ConstraintImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.constraintImage, root, attachToRoot, bindingComponent);
  }
}
