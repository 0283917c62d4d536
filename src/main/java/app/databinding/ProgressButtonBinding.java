/*
 * Abstract holder for a layout's Button, ProgressButton and overlay view, exposed as public final
 * fields. Instances are made through inflate. The three-argument overload supplies the default
 * component, and the four-argument one has the library inflate the layout by its id and return the
 * concrete binding, cast to this type.
 */
package app.databinding;

import app.LayoutIds;

public abstract class ProgressButtonBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.Button button;

  @androidx.annotation.NonNull
  public final pl.lanvovio.dietandtraining.core.common.ProgressButton progressButton;

  @androidx.annotation.NonNull
  public final android.view.View overlay;
  /**
   * button1 becomes button and view becomes overlay. The ProgressButton parameter has the same
   * name as its field, so the this. prefix is what makes that assignment reach the field instead
   * of the parameter.
   */
  protected ProgressButtonBinding(Object bindingComponent, android.view.View root, int retIndex,
      android.widget.Button button1,
      pl.lanvovio.dietandtraining.core.common.ProgressButton progressButton,
      android.view.View view) {
    super(bindingComponent, root, retIndex);
    this.button = button1;
    this.progressButton = progressButton;
    this.overlay = view;
  }

  @androidx.annotation.NonNull
  public static ProgressButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and passed to the overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProgressButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ProgressButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.progressButton, root, attachToRoot, bindingComponent);
  }
}
