/*
 * Holds the two text views of a paired label layout, which the constructor stores for direct
 * access. There are no variables and no bind or inflate helpers here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  protected LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
