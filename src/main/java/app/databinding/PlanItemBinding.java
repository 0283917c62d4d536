/*
 * Declares the views of a plan item, an action button, two images and two text views, plus the
 * Achievement it shows. The constructor stores the views a subclass hands in; setItem is left
 * abstract, so the subclass decides how a new item reaches the views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.achievement.Achievement;

public abstract class PlanItemBinding extends ViewDataBinding  {

  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;
  @NonNull
  public final android.widget.ImageView badgeView;
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView nameText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView valueText;
  /**
   * Protected so subclasses can store and read the item.
   */
  protected Achievement item;
  protected PlanItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, @NonNull com.google.android.material.button.MaterialButton actionButton, @NonNull android.widget.ImageView iconView, @NonNull com.google.android.material.textview.MaterialTextView nameText, @NonNull com.google.android.material.textview.MaterialTextView valueText, @NonNull android.widget.ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.nameText = nameText;
    this.valueText = valueText;
    this.badgeView = badgeView;
  }
  public abstract void setItem(@Nullable Achievement item);
}
