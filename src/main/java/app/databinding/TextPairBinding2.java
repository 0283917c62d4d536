/*
 * Exposes the two text views of the text_pair layout, primaryText and secondaryText. inflateRoot
 * supplies the default binding component to inflateRootWith. inflateRootWith inflates text_pair
 * through ViewDataBinding.inflateInternal with the caller's parent and attach flag, and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ids.LayoutIds;

public abstract class TextPairBinding2 extends ViewDataBinding {
    public final MaterialTextView primaryText;

    public final MaterialTextView secondaryText;

    /**
     * The views arrive already found and cast, primary first and secondary second; the constructor
     * only stores them.
     */
    protected TextPairBinding2(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialTextView primaryText,
            MaterialTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Inflates text_pair with the default binding component. When attachToRoot is true, root must be
     * non-null so the layout can attach to it.
     */
    public static TextPairBinding2 inflateRoot(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflateRootWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TextPairBinding2 inflateRootWith(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (TextPairBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.text_pair, root, attachToRoot, bindingComponent);
    }
}
