/*
 * Holds public, final references to the fourteen views of the app-bar form, so callers can reach
 * them without lookups. A subclass finds the views and passes them to the protected constructor.
 * The constructor copies each view into its field and passes the binding component, root and local
 * field count to ViewDataBinding. The fields are set once here and cannot be replaced afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;
import pl.lanvovio.dietandtraining.ui.common.SocialButtonView;
import pl.lanvovio.dietandtraining.ui.common.TextInputLayout;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public abstract class BaseAppBarFormBinding extends ViewDataBinding {

    // views
    public final AppBarView appBar;
    public final SocialButtonView facebookButton;
    public final SocialButtonView googleButton;
    public final TextView helpText;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final RotateLoading loadingView;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView noticeText;
    public final TextView titleText;
    public final Button submitButton;
    public final TextView errorText;
    public final TextView messageText;

    /**
     * The parameters come in a fixed order that differs from the field order: the submit button is
     * fifth and the four text views are last. A subclass must pass its views in exactly this
     * order. Two SocialButtonView parameters and several TextView parameters share a type, so a
     * swap would still compile and put views in the wrong fields.
     */
    protected BaseAppBarFormBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarView App_Bar
            , SocialButtonView Facebook_Button
            , SocialButtonView Google_Button
            , TextView Help_Text
            , Button Submit_Button
            , TextInputEditText Email_Input
            , TextInputEditText Password_Input
            , RotateLoading Loading_View
            , TextInputLayout Email_Layout
            , TextInputLayout Password_Layout
            , TextView Notice_Text
            , TextView Title_Text
            , TextView Error_Text
            , TextView Message_Text) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = App_Bar;
        this.facebookButton = Facebook_Button;
        this.googleButton = Google_Button;
        this.helpText = Help_Text;
        this.submitButton = Submit_Button;
        this.emailInput = Email_Input;
        this.passwordInput = Password_Input;
        this.loadingView = Loading_View;
        this.emailLayout = Email_Layout;
        this.passwordLayout = Password_Layout;
        this.noticeText = Notice_Text;
        this.titleText = Title_Text;
        this.errorText = Error_Text;
        this.messageText = Message_Text;
    }
}
