/*
 * Exposes one MaterialToolbar from the toolbar_only layout. inflateRoot uses the default binding
 * component and defers to inflateRootWith. inflateRootWith inflates through
 * ViewDataBinding.inflateInternal with the given parent and attach flag, and casts the returned
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.ids.LayoutIds;

public abstract class ToolbarOnlyBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    /**
     * The toolbar is stored once and never replaced, so callers may keep the reference.
     */
    protected ToolbarOnlyBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component. The returned binding's toolbar is the inflated layout's
     * toolbar.
     */
    public static ToolbarOnlyBinding inflateRoot(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflateRootWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarOnlyBinding inflateRootWith(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // Whether the inflated layout is added to root depends on attachToRoot, exactly as with
        // LayoutInflater.inflate.
        return (ToolbarOnlyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbar_only, root, attachToRoot, bindingComponent);
    }
}
