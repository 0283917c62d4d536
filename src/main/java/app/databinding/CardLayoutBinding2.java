/*
 * Abstract binding for the card layout that exposes a container, the card, a guideline and six
 * text views as public final fields, which a subclass resolves and passes in. Callers get an
 * instance through the static inflate overloads. These inflate the card layout resource through
 * inflateInternal and return the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;

public abstract class CardLayoutBinding2 extends ViewDataBinding {
  public final ConstraintLayout container;

  public final MaterialCardView cardView;

  public final Guideline guideline;

  public final MaterialTextView titleView;

  public final MaterialTextView subtitleView;

  public final MaterialTextView priceView;

  public final MaterialTextView discountView;

  public final MaterialTextView originalPriceView;

  public final MaterialTextView footerView;

  /**
   * The views are stored in the order the parameters arrive. A subclass must pair each view with
   * the right parameter: six of them share the MaterialTextView type, so a swap still compiles.
   * The fields are final and are set only here.
   */
  protected CardLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialCardView cardView, Guideline guideline,
      MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView priceView,
      MaterialTextView discountView, MaterialTextView originalPriceView,
      MaterialTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.guideline = guideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.originalPriceView = originalPriceView;
    this.footerView = footerView;
  }

  public static CardLayoutBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The overload below receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardLayoutBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated card is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_layout, root, attachToRoot, component);
  }
}
