/*
 * Holds references to the six views of the actions layout: two buttons, an icon and three text
 * views. Both static methods end in ViewDataBinding.bind with the actions layout id and cast the
 * result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionsBinding2 extends ViewDataBinding {

    public final Button positiveButton;
    public final Button negativeButton;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView footerText;
    protected ActionsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton
        , Button negativeButton
        , ImageView icon
        , TextView titleText
        , TextView messageText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    /**
     * Takes a view that already exists and only binds it; no new view is created here.
     */
    public static ActionsBinding2 inflate(View view) {
        // The default component is passed on.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding found for the actions layout is not an
     * ActionsBinding2.
     */
    public static ActionsBinding2 bind(View view, Object component) {
        return (ActionsBinding2)ViewDataBinding.bind(component, view, AppIds.LayoutIds.actionsLayout);
    }

}
