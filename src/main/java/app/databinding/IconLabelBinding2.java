/*
 * Holds the icon ImageView and label TextView of the icon_label layout and inflates that layout
 * through ViewDataBinding.inflateInternal. The short inflate overload supplies DataBindingUtil's
 * default component to the full one, so both inflate identically.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class IconLabelBinding2 extends ViewDataBinding {
    public final ImageView icon;

    public final TextView label;

    protected IconLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    /**
     * Delegates with the default component.
     */
    public static IconLabelBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IconLabelBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed here, so callers choose only the parent, whether to attach to it,
        // and the binding component.
        return inflateInternal(inflater, LayoutIds.icon_label, root, attachToRoot, component);
    }
}
