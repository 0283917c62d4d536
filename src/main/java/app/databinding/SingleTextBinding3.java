/*
 * Exposes one message TextView and inflates the single text layout. The three-argument inflate
 * adds the default component and calls the four-argument form, which calls inflateInternal with
 * Layouts.single_text and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.Layouts;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    protected SingleTextBinding3(Object bindingComponent, View root, int localFieldCount, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The call delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the returned root is not added to root even if a root is
        // given.
        return (SingleTextBinding3) inflateInternal(inflater, Layouts.single_text, root, attachToRoot, bindingComponent);
    }
}
