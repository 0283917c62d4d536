/*
 * Base binding for a frame holding one text view; the inflate overloads inflate the frameText
 * layout, supply the default component when none is passed, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class FrameTextBinding2 extends ViewDataBinding {

    public final FrameLayout rootFrame;
    public final TextView labelText;

    protected FrameTextBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout rootFrame, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.labelText = labelText;
    }

    public static FrameTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrameTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails with ClassCastException if the binding made for frameText is not a
        // FrameTextBinding2.
        return (FrameTextBinding2) inflateInternal(inflater, LayoutIds.frameText, root, attachToRoot, bindingComponent);
    }
}
