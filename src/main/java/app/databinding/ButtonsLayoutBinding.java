/*
 * Abstract holder for the six views of the buttons layout, exposed as public final fields that the
 * constructor assigns once. Instances come from inflate, which asks the data binding library to
 * inflate the buttons layout and build its concrete binding, such as ButtonBarBinding. The
 * one-argument overload adds the default component and forwards.
 */
package app.databinding;

import app.LayoutIds;

public abstract class ButtonsLayoutBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.Button primaryButton;

  @androidx.annotation.NonNull
  public final android.widget.Button secondaryButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageButton actionButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageView icon;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleView;
  /**
   * Views are stored by position: button1 becomes primaryButton and button2 secondaryButton, and
   * the first TextView is the title and the second the subtitle.
   */
  protected ButtonsLayoutBinding(Object bindingComponent, android.view.View root, int retIndex,
      android.widget.Button button1, android.widget.Button button2,
      android.widget.ImageButton imageButton, android.widget.ImageView imageView, android.widget.TextView textView,
      android.widget.TextView textView1) {
    super(bindingComponent, root, retIndex);
    this.primaryButton = button1;
    this.secondaryButton = button2;
    this.actionButton = imageButton;
    this.icon = imageView;
    this.titleView = textView;
    this.subtitleView = textView1;
  }
  @androidx.annotation.NonNull
  public static ButtonsLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflation runs with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ButtonsLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and its
    // layout params are not resolved against any parent, so the caller must add it to a hierarchy.
    return (ButtonsLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonsLayout, null, false, bindingComponent);
  }
}
