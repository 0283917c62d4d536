/*
 * Exposes the views of the toolbar_row layout: a confirm button, an icon, a title and a subtitle.
 * bindRoot forwards to bindRootWith with the default component. bindRootWith attaches a binding to
 * an already inflated view through ViewDataBinding.bind, using the toolbar_row id, and casts the
 * result.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class ToolbarRowBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    protected ToolbarRowBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button confirmButton,
            AppCompatImageView iconView,
            TextView titleView,
            TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Binds an already inflated view with the default binding component.
     */
    public static ToolbarRowBinding bindRoot(View rootView) {
        return bindRootWith(rootView, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarRowBinding bindRootWith(View rootView,
            Object bindingComponent) {
        // Nothing is inflated here; rootView must come from toolbar_row for the cast to hold.
        return (ToolbarRowBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutIds.toolbar_row);
    }
}
