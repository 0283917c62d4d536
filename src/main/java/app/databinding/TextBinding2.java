/*
 * Abstract data-binding base for a layout with one TextView, offering inflate factories for
 * LayoutIds.text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class TextBinding2 extends ViewDataBinding {
    @Nullable
    public final TextView textView;

    protected TextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    @NonNull
    public static app.databinding.TextBinding2 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned default component is passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextBinding2 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for LayoutIds.text is not a
        // TextBinding2. With attachToRoot false, root only supplies layout parameters.
        return (TextBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.text, root, attachToRoot, bindingComponent);
    }
}
