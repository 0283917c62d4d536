/*
 * Abstract holder for a progress layout's text label and circular indicator, both public final
 * fields set once by the constructor; it has no bind or inflate helper, so instances come only
 * from subclass constructors.
 */
package app.databinding;

public abstract class ProgressBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.TextView progressText;

  @androidx.annotation.NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
  protected ProgressBinding(Object bindingComponent, android.view.View root, int retIndex,
      android.widget.TextView textView,
      com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator) {
    super(bindingComponent, root, retIndex);
    this.progressText = textView;
    this.progressIndicator = circularProgressIndicator;
  }
}
