/*
 * Holds typed references to an app bar and a nested scroll view from one layout, so screen code
 * reaches both without looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public abstract class AppBarScrollBinding extends ViewDataBinding {
  @NonNull
  public final AppBarView appBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Subclasses pass the scroll view before the app bar; the fields are final and are set only
   * here.
   */
  protected AppBarScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, AppBarView appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.scrollView = scrollView;
  }
}
