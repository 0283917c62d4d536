/*
 * Abstract base binding that holds the four views of an action row: a button, an icon image and a
 * title and a subtitle text view. A subclass finds the views and passes them to the protected
 * constructor. The constructor forwards the component, root and local-field count to
 * ViewDataBinding and keeps each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected ActionRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , ImageView iconImage
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
