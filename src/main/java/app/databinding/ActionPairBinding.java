/*
 * Gives typed access to the eight views of the action_pair layout: one button, two linear
 * containers and five text views. The static bind helpers pass an existing root view to
 * ViewDataBinding.bind with that layout id, which builds the concrete binding and returns it as
 * this type. The protected constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.res.LayoutIds;

public abstract class ActionPairBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    protected ActionPairBinding(Object _bindings, View _root, int _localFieldCount, Button primaryButton, LinearLayout leftContainer, LinearLayout rightContainer, TextView titleText, TextView subtitleText, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindings, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static ActionPairBinding bind(View root) {
        // The default component is passed on.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here tells the library which concrete binding to build for the given
     * root.
     */
    public static ActionPairBinding bind(View root, Object _bindings) {
        return (ActionPairBinding) ViewDataBinding.bind(_bindings, root, LayoutIds.action_pair);
    }

}
