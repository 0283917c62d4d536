/*
 * Declares a binding with one FrameLayout field, plus static inflate methods that create it from
 * LayoutIds.toolbarFrame.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ToolbarFrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    protected ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    public static ToolbarFrameBinding inflate(LayoutInflater inflater) {
        // The default binding component is passed to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent false, so the returned root is detached and no
     * parent's layout params are applied. The cast assumes the binding registered for that layout
     * extends this class.
     */
    public static ToolbarFrameBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ToolbarFrameBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbarFrame, null, false, bindingComponent);
    }
}
