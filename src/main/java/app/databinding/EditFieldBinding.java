/*
 * Holds the views of an input field with a label, a hint, a divider and an icon on each side as
 * public final fields, which a subclass supplies from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBinding extends ViewDataBinding {


    public final TextView labelText;

    public final EditText inputField;

    public final TextView hintText;

    public final View divider;

    public final ImageView iconLeft;

    public final ImageView iconRight;


    /**
     * Stores the six views by position. The two ImageViews share a type, so swapping the left and
     * right icons compiles unnoticed.
     */
    protected EditFieldBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, EditText inputField, TextView hintText, View divider, ImageView iconLeft, ImageView iconRight) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.inputField = inputField;
        this.hintText = hintText;
        this.divider = divider;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }
}
