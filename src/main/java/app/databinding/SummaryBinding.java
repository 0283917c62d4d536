/*
 * Holds a LinearLayout container and seven numbered text views as final fields. A subclass finds
 * the views and passes them in once, through the constructor, and after that they can't be swapped
 * out.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  /**
   * Parameter order matches field order, but all seven labels are TextViews, so a subclass that
   * passes them out of order still compiles and puts text in the wrong view.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label1, TextView label2, TextView label3, TextView label4,
      TextView label5, TextView label6, TextView label7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
  }
}
