/*
 * Abstract holder for a text card layout, exposing the title, description and date texts, a
 * thumbnail, an icon and the CardView as public final fields, plus the TextCardItem it shows.
 * inflate is the entry point. The three-argument overload adds the default component, and the
 * four-argument one has the library inflate the layout by its id and casts the binding it builds.
 * Subclasses must implement setItem, the only way this type declares for supplying an item.
 */
package app.databinding;

import app.LayoutIds;
import app.feed.TextCardItem;

public abstract class TextCardBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView card;

  @androidx.annotation.NonNull
  public final android.widget.TextView descriptionText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView thumbnail;

  @androidx.annotation.NonNull
  public final android.widget.ImageView icon;

  @androidx.annotation.NonNull
  public final android.widget.TextView dateText;

  /**
   * The item currently shown; it is protected so that a subclass's setItem can store it.
   */
  protected TextCardItem mItem;
  /**
   * The order after retIndex is title, card, description, thumbnail, icon, date. The two
   * ImageViews share a type, as do the three TextViews, so swapped arguments still compile but
   * fill the wrong field.
   */
  protected TextCardBinding(Object bindingComponent, android.view.View root, int retIndex,
      android.widget.TextView textView, androidx.cardview.widget.CardView cardView,
      android.widget.TextView textView1, android.widget.ImageView imageView, android.widget.ImageView imageView1,
      android.widget.TextView textView2) {
    super(bindingComponent, root, retIndex);
    this.titleText = textView;
    this.card = cardView;
    this.descriptionText = textView1;
    this.thumbnail = imageView;
    this.icon = imageView1;
    this.dateText = textView2;
  }

  @androidx.annotation.NonNull
  public static TextCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflation uses the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TextCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (TextCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.textCard, root, attachToRoot, bindingComponent);
  }

  public abstract void setItem(@androidx.annotation.Nullable TextCardItem item);
}
