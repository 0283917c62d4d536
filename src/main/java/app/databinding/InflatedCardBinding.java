/*
 * Exposes the icon, the root ConstraintLayout and two text views of the inflated_card layout, and
 * creates the binding by inflating that layout. The three-argument inflate looks up the default
 * component and delegates to the four-argument one, which calls inflateInternal with the layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class InflatedCardBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  /**
   * Views are assigned once here and stay final; a subclass must pass them in the order root,
   * icon, title, subtitle.
   */
  protected InflatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconView, MaterialTextView titleText,
      MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Convenience overload that inflates with the default component.
   */
  public static InflatedCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view built from inflated_card is attached to root only when attachToRoot is true, and
   * component is handed to the new binding.
   */
  public static InflatedCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflatedCardBinding>inflateInternal(inflater, app.LayoutIds.inflated_card, root, attachToRoot, component);
  }
}
