/*
 * Holds the eight views of an action-bar layout as public final fields and binds a view that is
 * already inflated to that layout. bind supplies the data binding library's default component and
 * hands off to bindInternal, which asks ViewDataBinding to bind the view against
 * LayoutIds.actionBar and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageButton closeButton;

    public final EditText inputField;

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView messageText;

    public final TextView footerText;


    /**
     * Stores each view argument in its field by position. Four of them are TextViews, so a caller
     * that swaps their order still compiles but wires titles, subtitles, messages and footers to
     * the wrong views.
     */
    protected ActionBarBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageButton closeButton, EditText inputField, LinearLayout container, TextView titleText, TextView subtitleText, TextView messageText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.inputField = inputField;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }


    /**
     * Binds an already-inflated view using the default component.
     */
    public static ActionBarBinding bind(View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ActionBarBinding bindInternal(View view, Object component) {
        return (ActionBarBinding) ViewDataBinding.bind(component, view, LayoutIds.actionBar);
    }
}
