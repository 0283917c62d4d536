/*
 * Holds final references to the confirm button, input field, title and subtitle of a text-entry
 * form; a subclass supplies them through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {

    // views
    public final Button confirmButton;
    public final EditText inputField;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The title parameter comes before the subtitle, although the fields are declared the other
     * way round.
     */
    protected EditTextFormBinding(Object bindingComponent, View root, int localFieldCount
            , Button Confirm_Button
            , EditText Input_Field
            , TextView Title_Text
            , TextView Subtitle_Text) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = Confirm_Button;
        this.inputField = Input_Field;
        this.titleText = Title_Text;
        this.subtitleText = Subtitle_Text;
    }
}
