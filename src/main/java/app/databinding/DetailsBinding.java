/*
 * Holds the views of the details layout: an action button, title, subtitle and value text views,
 * and an icon. The static methods bind an already existing view through ViewDataBinding.bind with
 * the details layout id and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;
    public final TextView valueText;
    protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextView titleText
        , TextView subtitleText
        , ImageView iconView
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    /**
     * This binds an existing view and does not inflate one; the default component is passed on.
     */
    public static DetailsBinding inflate(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as given; inflate passes whatever
     * DataBindingUtil.getDefaultComponent returns.
     */
    public static DetailsBinding bind(View view, Object component) {
        return (DetailsBinding)ViewDataBinding.bind(component, view, AppIds.LayoutIds.detailsLayout);
    }

}
