/*
 * Abstract data-binding class for the image_action layout, exposing its button, container, close
 * button, image, two texts and divider as public final fields, plus a protected TipItem view model
 * slot. The static bind resolves an existing view's binding through ViewDataBinding.bind with the
 * image_action layout id and casts it; inflate forwards to bind with the default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import valtaria.tips.ui.TipItem;

public abstract class ImageActionBinding extends ViewDataBinding {

    /**
     * Set only through setViewModel in the subclass and null until then.
     */
    protected TipItem mViewModel;

    public final Button primaryButton;

    public final ConstraintLayout container;

    public final ImageButton closeButton;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView bodyText;

    public final View divider;

    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, ConstraintLayout container, ImageButton closeButton,
            ImageView iconImage, TextView titleText, TextView bodyText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.container = container;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.divider = divider;
    }

    /**
     * Binds an existing view; the default component is fetched and passed on.
     */
    @NonNull
    public static ImageActionBinding inflate(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The unqualified three-argument bind call resolves to the inherited ViewDataBinding.bind, not
     * back to this two-argument method.
     */
    public static ImageActionBinding bind(@NonNull View view, @Nullable Object _bindingComponent)
    {
        return (ImageActionBinding) bind(_bindingComponent, view, LayoutIds.image_action);
    }
}
