/*
 * Declares the views of a screen with an app bar, a card, images, text views and dividers,
 * together with the Item.Feature model that feeds them, and offers static helpers that attach a
 * binding to an inflated view. Setting the model is left abstract to the subclass. The two bind
 * overloads differ only in where the binding component comes from, and both resolve the binding
 * through this screen's layout id, then cast it to this type.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.Item;
import app.res.LayoutIds;

public abstract class ScreenWithAppBarBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  public final android.widget.ImageView logoView;
  @NonNull
  public final android.widget.ImageView avatarView;
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final android.widget.ScrollView scrollView;
  @NonNull
  public final pl.lanvovio.dietandtraining.ui.common.AppBarView appBar;
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.TextView subtitleView;
  @NonNull
  public final android.widget.TextView dateView;
  @NonNull
  public final android.widget.TextView statusView;
  @NonNull
  public final android.widget.TextView countView;
  @NonNull
  public final android.widget.TextView detailView;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView footerText;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.view.View dividerBottom;
  /**
   * Protected so subclasses can keep the model they receive through setModel.
   */
  protected Item.Feature model;
  /**
   * The constructor only stores the views it is given; the root and local field count go straight
   * to ViewDataBinding.
   */
  protected ScreenWithAppBarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, @NonNull com.google.android.material.card.MaterialCardView cardView, @NonNull android.widget.ImageView logoView, @NonNull android.widget.ImageView avatarView, @NonNull android.widget.LinearLayout contentLayout, @NonNull android.widget.ScrollView scrollView, @NonNull pl.lanvovio.dietandtraining.ui.common.AppBarView appBar, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView subtitleView, @NonNull android.widget.TextView dateView, @NonNull android.widget.TextView statusView, @NonNull android.widget.TextView countView, @NonNull android.widget.TextView detailView, @NonNull com.google.android.material.textview.MaterialTextView footerText, @NonNull android.view.View divider, @NonNull android.view.View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.logoView = logoView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.appBar = appBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.countView = countView;
    this.detailView = detailView;
    this.footerText = footerText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Convenience overload for callers without their own component.
   */
  @NonNull
  public static ScreenWithAppBarBinding bind(@NonNull android.view.View view) {
    // The default component is fetched and passed on to the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds through ViewDataBinding with this screen's layout id; the cast assumes the binding
   * created for that id is a ScreenWithAppBarBinding.
   */
  @NonNull
  public static ScreenWithAppBarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ScreenWithAppBarBinding)bind(component, view, LayoutIds.screenWithAppBar);
  }

  public abstract void setModel(@Nullable Item.Feature model);
}
