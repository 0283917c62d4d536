/*
 * Gives typed access to the icon image and label text of the icon_text_item layout. The inflate
 * helpers inflate that layout through ViewDataBinding.inflateInternal and cast the result, and the
 * constructor only stores the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.res.LayoutIds;

public abstract class IconTextItemBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView labelText;

    protected IconTextItemBinding(Object _bindings, View _root, int _localFieldCount, ImageView iconImage, TextView labelText) {
        super(_bindings, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public static IconTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater.inflate, so with a null root nothing is attached and no
     * parent layout params are applied.
     */
    public static IconTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindings) {
        return (IconTextItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.icon_text_item, root, attachToRoot, _bindings);
    }

}
