/*
 * Typed holder for the image item layout with one non-null ImageView. bind attaches to an already
 * inflated view: the one-argument form supplies the default component, and the other asks the
 * library for the binding of the image item layout id and casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    protected ImageBinding(Object component, View view, int index,
                           ImageView image) {
        super(component, view, index);
        this.image = image;
    }

    public static ImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class by layout id, so the view must come from the image
        // item layout for this cast to hold.
        return (ImageBinding) ViewDataBinding.bind(component, view, AppIds.LayoutIds.imageItem);
    }

}
