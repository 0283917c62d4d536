/*
 * Holds the action Button and label TextView of the button_text layout and inflates that layout
 * through ViewDataBinding.inflateInternal. The short inflate overload fetches DataBindingUtil's
 * default component and passes it to the full overload, so both paths inflate the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final Button actionButton;

    public final TextView label;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.label = label;
    }

    /**
     * Inflates with the component returned by DataBindingUtil.getDefaultComponent().
     */
    public static ButtonTextBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonTextBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The component argument is handed unchanged to inflateInternal; attachToRoot decides
        // whether the new views are added to root or only sized for it.
        return inflateInternal(inflater, LayoutIds.button_text, root, attachToRoot, component);
    }
}
