/*
 * Holds direct references to a button, a check box and a label from the button_check layout, and
 * creates this binding by inflating that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal. The shorter one first fills in the process-wide default binding
 * component from DataBindingUtil. The data binding runtime picks the concrete subclass that fills
 * the three fields from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import res.LayoutIds;

public abstract class ButtonCheckBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView labelText;

    protected ButtonCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton button, CheckBox checkBox, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    @NonNull
    public static ButtonCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root. With false, root only supplies
        // layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the runtime creating a ButtonCheckBinding subclass for
        // LayoutIds.button_check.
        return (ButtonCheckBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button_check, root,
                attachToRoot, bindingComponent);
    }
}
