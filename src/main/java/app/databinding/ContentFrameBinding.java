/*
 * Holds the views of the content_frame layout (a frame root, a linear content box and the binding
 * of an included toolbar), each stored once at construction. Both static entry points inflate that
 * layout with no parent, so the result is never attached to anything. inflateRoot simply forwards
 * to inflateRootWith with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class ContentFrameBinding extends ViewDataBinding {
    public final FrameLayout frameRoot;

    public final LinearLayout contentBox;

    public final AppToolbarBinding includedToolbar;

    protected ContentFrameBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout frameRoot,
            LinearLayout contentBox,
            AppToolbarBinding includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.contentBox = contentBox;
        this.includedToolbar = includedToolbar;
    }

    public static ContentFrameBinding inflateRoot(LayoutInflater inflater) {
        return inflateRootWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentFrameBinding inflateRootWith(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent with attachToRoot false means the caller must add getRoot() to a container
        // itself, and the layout gets no parent layout parameters.
        return (ContentFrameBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.content_frame, null, false, bindingComponent);
    }
}
