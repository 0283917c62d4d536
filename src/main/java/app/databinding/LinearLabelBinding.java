/*
 * Exposes a LinearLayout and its label TextView from a small inflated layout, and provides two
 * inflate factories. The short factory fetches the default binding component and calls the long
 * one, which inflates the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class LinearLabelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView labelText;

    /**
     * The fields are final and assigned once here, so a binding always points at the views of the
     * layout instance it was created for.
     */
    protected LinearLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearLayout
            , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.labelText = labelText;
    }

    @NonNull
    public static LinearLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinearLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This inflates R.layout.pregnancy_alert_point and casts the result to this binding type.
        return (LinearLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pregnancy_alert_point, root, attachToRoot, bindingComponent);
    }

}
