/*
 * Exposes one MaterialTextView, label, from the single_text layout. inflateRoot forwards to
 * inflateRootWith with the default binding component. inflateRootWith inflates single_text through
 * ViewDataBinding.inflateInternal, using the caller's parent and attach flag, and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ids.LayoutIds;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final MaterialTextView label;

    protected SingleTextBinding2(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    /**
     * Uses the default binding component. The attachToRoot rules are the same as for
     * LayoutInflater.inflate.
     */
    public static SingleTextBinding2 inflateRoot(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflateRootWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBinding2 inflateRootWith(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return (SingleTextBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.single_text, root, attachToRoot, bindingComponent);
    }
}
