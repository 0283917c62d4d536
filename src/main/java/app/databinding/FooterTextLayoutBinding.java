/*
 * Inflates the footer text layout and returns it typed as a binding that exposes one TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class FooterTextLayoutBinding extends ViewDataBinding {

    public final TextView textView;

    protected FooterTextLayoutBinding(Object view, View root, int localFieldCount, TextView textView) {
        super(view, root, localFieldCount);
        this.textView = textView;
    }

    public static FooterTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; pass a component explicitly through the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static FooterTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view;
        // with true, the view is added to root at once.
        return  (FooterTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.footerTextLayout, root, attachToRoot, component);
    }
}
