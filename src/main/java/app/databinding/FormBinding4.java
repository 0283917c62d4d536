/*
 * Gives typed access to a form's views: title and subtitle text, three labels, an input field, a
 * submit button and two linear layouts. A subclass maps the views and passes them in, and the
 * fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout formLayout;

    /**
     * The parameter order is title, subtitle, button, input, options, form, then labels one to
     * three, which is not the field order. A subclass must pass the views in exactly this
     * sequence, or same-typed views would swap without any error.
     */
    protected FormBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView subtitleText
            , Button submitButton
            , EditText inputField
            , LinearLayout optionsLayout
            , LinearLayout formLayout
            , TextView labelOne
            , TextView labelTwo
            , TextView labelThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.optionsLayout = optionsLayout;
        this.formLayout = formLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
