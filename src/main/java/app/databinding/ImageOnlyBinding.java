/*
 * Base binding for a layout holding one image; bind attaches a binding to an already inflated view
 * instead of inflating one, resolving it against the imageOnly layout and casting the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public final ImageView iconView;

    protected ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

    public static ImageOnlyBinding bind(View root) {
        // the default component is looked up and passed on
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ImageOnlyBinding bind(View root, Object bindingComponent) {
        // Casting fails if the binding returned for the imageOnly layout is not an
        // ImageOnlyBinding.
        return (ImageOnlyBinding) ViewDataBinding.bind(bindingComponent, root, LayoutIds.imageOnly);
    }
}
