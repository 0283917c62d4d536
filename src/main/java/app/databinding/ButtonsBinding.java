/*
 * Abstract holder for a layout's button, image view, linear layout and two text views, which a
 * generated subclass fills in after mapping the inflated views. The fields are final and set once
 * in the constructor, and the class declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ImageView imageView
        , LinearLayout layout
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
