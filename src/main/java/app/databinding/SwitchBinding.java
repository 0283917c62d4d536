/*
 * Holds a SwitchCompat and two label TextViews of a switch row as final fields. A subclass maps
 * the views from the inflated layout and passes them in this order: switch, primary label,
 * secondary label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat switchControl;
    @NonNull
    public final TextView labelPrimary;
    @NonNull
    public final TextView labelSecondary;

    protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat switchControl
            , TextView labelPrimary
            , TextView labelSecondary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchControl = switchControl;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
    }

}
