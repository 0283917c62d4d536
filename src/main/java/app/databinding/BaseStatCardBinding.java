/*
 * Gives typed access to a material card and the five text views inside it. Static inflate methods
 * build it from app.LayoutIds.stat_card; the shorter overload supplies the default binding
 * component and passes through to the longer one, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseStatCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * The five TextView parameters share a type, so their position is the only thing that matches
   * each view to its field; a subclass that swaps two still compiles but shows text in the wrong
   * place.
   */
  protected BaseStatCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView captionView, TextView footerView, TextView subtitleView,
      TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.captionView = captionView;
    this.footerView = footerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  /**
   * Inflates with the component returned by DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static BaseStatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseStatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is marked nullable; with a null root the inflated view isn't attached, as with
    // LayoutInflater.
    return inflateInternal(inflater, app.LayoutIds.stat_card, root, attachToRoot, component);
  }
}
