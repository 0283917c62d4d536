/*
 * Abstract binding for a card list item layout. It holds the layout's nine views as public final
 * fields plus a view model variable, and leaves setViewModel to a subclass. The static bind
 * methods get the binding for a root view that is already inflated, keyed by this layout's id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.mindfulness.MindfulnessPlayerModel;
import resources.LayoutIds;

public abstract class CardListItemBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton nextButton;

  public final ConstraintLayout rootLayout;

  public final MaterialCardView cardView;

  public final ImageView imageView;

  public final LinearLayout contentLayout;

  public final ProgressBar progressBar;

  public final MaterialTextView titleView;

  public final TextView subtitleView;

  /**
   * This stays null until a subclass's setViewModel assigns it.
   */
  protected MindfulnessPlayerModel mViewModel;

  /**
   * The local field count is passed to the base class, which sizes its observer slots from it. The
   * views are captured once, since the fields are final.
   */
  protected CardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton nextButton, ConstraintLayout rootLayout,
      MaterialCardView cardView, ImageView imageView, LinearLayout contentLayout,
      ProgressBar progressBar, MaterialTextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static CardListItemBinding bind(View root) {
    // The default component is read and passed on.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  public static CardListItemBinding bind(View root, Object component) {
    // This relies on root having been inflated from LayoutIds.cardListItem, and the result is cast
    // to this type.
    return (CardListItemBinding) ViewDataBinding.bind(component, root, LayoutIds.cardListItem);
  }

  public abstract void setViewModel(MindfulnessPlayerModel viewModel);
}
