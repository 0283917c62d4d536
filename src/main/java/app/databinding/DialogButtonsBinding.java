/*
 * Base binding for a dialog layout with one confirm button and five text views, all exposed as
 * public final fields. The inflate overloads inflate the dialogButtons layout, use the default
 * component when none is given, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView cancelText;

    protected DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, TextView titleText, TextView messageText, TextView detailText, TextView footerText, TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.cancelText = cancelText;
    }

    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        // Here attachToRoot follows LayoutInflater's rule: when true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root still supplies layout parameters, but the view is not
        // added and the caller must attach it.
        return (DialogButtonsBinding) inflateInternal(inflater, LayoutIds.dialogButtons, root, attachToRoot, bindingComponent);
    }
}
