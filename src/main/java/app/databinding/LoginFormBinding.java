/*
 * Holds typed references to the login form's views: an app bar, two social sign-in buttons, a
 * title, a submit button, a remember checkbox, four text inputs with their four input layouts, a
 * loading indicator and six labels. Construction goes through a subclass, which supplies every
 * view to the protected constructor. The constructor only copies them into final fields, so the
 * references never change once the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;
import pl.lanvovio.dietandtraining.ui.common.SocialButtonView;
import pl.lanvovio.dietandtraining.ui.common.TextInputLayout;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final AppBarView appBar;

    public final SocialButtonView googleButton;

    public final SocialButtonView facebookButton;

    public final TextView titleText;

    public final Button submitButton;

    public final CheckBox rememberCheckBox;

    public final TextInputEditText emailInput;

    /**
     * An AutoCompleteTextView rather than a TextInputEditText, so it can offer suggestions from an
     * adapter while the user types.
     */
    public final AutoCompleteTextView countryInput;

    public final TextInputEditText passwordInput;

    public final TextInputEditText confirmInput;

    public final RotateLoading loadingView;

    /**
     * This TextInputLayout is the class imported from the app's ui.common package, not the
     * Material library class with the same simple name.
     */
    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputLayout confirmLayout;

    public final TextInputLayout countryLayout;

    /**
     * The six labels are numbered rather than named by role; LoginFormBindingImpl shows which view
     * id feeds each one.
     */
    public final TextView label1Text;

    public final TextView label2Text;

    public final TextView label3Text;

    public final TextView label4Text;

    public final TextView label5Text;

    public final TextView label6Text;

    /**
     * Parameter order is a contract. Subclasses pass the views by position, so swapping two
     * arguments of the same type, such as emailInput and passwordInput, would compile and silently
     * bind the wrong view.
     */
    protected LoginFormBinding(Object _bindings,
                               View _root, int _localFieldCount,
                               AppBarView appBar,
                               SocialButtonView googleButton,
                               SocialButtonView facebookButton,
                               TextView titleText,
                               Button submitButton,
                               CheckBox rememberCheckBox,
                               TextInputEditText emailInput,
                               AutoCompleteTextView countryInput,
                               TextInputEditText passwordInput,
                               TextInputEditText confirmInput,
                               RotateLoading loadingView,
                               TextInputLayout emailLayout,
                               TextInputLayout passwordLayout,
                               TextInputLayout confirmLayout,
                               TextInputLayout countryLayout,
                               TextView label1Text, TextView label2Text, TextView label3Text,
                               TextView label4Text, TextView label5Text, TextView label6Text) {
        super(_bindings, _root, _localFieldCount);
        this.appBar = appBar;
        this.googleButton = googleButton;
        this.facebookButton = facebookButton;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.rememberCheckBox = rememberCheckBox;
        this.emailInput = emailInput;
        this.countryInput = countryInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.loadingView = loadingView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.countryLayout = countryLayout;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.label6Text = label6Text;
    }
}
