/*
 * Inflates the header text layout and returns it typed as a binding that exposes its single
 * TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class HeaderTextLayoutBinding extends ViewDataBinding {

    public final TextView textView;

    protected HeaderTextLayoutBinding(Object view, View root, int localFieldCount, TextView textView) {
        super(view, root, localFieldCount);
        this.textView = textView;
    }

    public static HeaderTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static HeaderTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A null root gives the new view no parent layout params; with attachToRoot true, the view
        // is added to root before it is returned.
        return  (HeaderTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.headerTextLayout, root, attachToRoot, component);
    }
}
