/*
 * Exposes typed references to the views of the detail screen layout, so callers can reach them
 * without looking them up by id. The static bind methods attach to a view that is already
 * inflated. The one-argument form fetches the library's default binding component and delegates to
 * the two-argument form, which asks ViewDataBinding to build the binding for
 * LayoutIds.detailScreen and casts the result. The constructor only stores the views it is handed,
 * and a subclass decides which inflated view lands in which field. The toolbar is held as the
 * nested binding of an included layout, so its own views are reached through that binding.
 */
package app.databinding2;

import app.databinding.AppToolbarBinding;
import app.graphql.LayoutIds;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CheckBox enabledCheck;

  public final ConstraintLayout contentLayout;

  public final CardView headerCard;

  public final CardView infoCard;

  public final CardView footerCard;

  public final ImageView photoView;

  public final Space topSpace;

  public final Space bottomSpace;

  public final ScrollView scrollView;

  /**
   * Typed as AppToolbarBinding because the toolbar slot is filled by an included layout's binding,
   * not by a plain view.
   */
  public final AppToolbarBinding toolbar;

  public final TextView labelName;

  public final TextView labelValue;

  public final TextView labelDate;

  public final TextView labelTime;

  public final TextView labelNote;

  public final TextView labelTotal;

  public final TextView labelStatus;

  public final TextView labelCount;

  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  public final View dividerLower;

  public final View dividerExtra;

  /**
   * Stores each passed view in its final field after the base constructor has recorded the
   * component, the root and the number of observable local fields. Nothing here checks for null,
   * so a null argument is stored as it is.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CheckBox enabledCheck, ConstraintLayout contentLayout,
      CardView headerCard, CardView infoCard, CardView footerCard, ImageView photoView,
      Space topSpace, Space bottomSpace, ScrollView scrollView, AppToolbarBinding toolbar,
      TextView labelName, TextView labelValue, TextView labelDate, TextView labelTime,
      TextView labelNote, TextView labelTotal, TextView labelStatus, TextView labelCount,
      View dividerTop, View dividerMiddle, View dividerBottom, View dividerLower,
      View dividerExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.enabledCheck = enabledCheck;
    this.contentLayout = contentLayout;
    this.headerCard = headerCard;
    this.infoCard = infoCard;
    this.footerCard = footerCard;
    this.photoView = photoView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.labelName = labelName;
    this.labelValue = labelValue;
    this.labelDate = labelDate;
    this.labelTime = labelTime;
    this.labelNote = labelNote;
    this.labelTotal = labelTotal;
    this.labelStatus = labelStatus;
    this.labelCount = labelCount;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.dividerLower = dividerLower;
    this.dividerExtra = dividerExtra;
  }

  /**
   * Convenience form for callers that have no binding component of their own.
   */
  public static DetailScreenBinding bind(@NonNull View view) {
    // The default component is fetched and passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library looks up the binding class registered for LayoutIds.detailScreen and builds it
   * over the given view. The cast only narrows the returned ViewDataBinding to this type.
   */
  public static DetailScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailScreenBinding)ViewDataBinding.bind(component, view, LayoutIds.detailScreen);
  }
}
