/*
 * Abstract binding for a workout header row. It holds eight views as final fields, keeps the
 * Workout to show in a protected field, and leaves setItem to a subclass. The static inflate
 * methods build the layout through the library's inflateInternal and cast the result, so callers
 * get this type rather than a bare ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.training.Workout;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View divider;
    /**
     * Written by setItem implementations and read during binding; setItem's annotation allows
     * null.
     */
    protected Workout item;

    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView imageView
        , TextView titleText
        , TextView subtitleText
        , MaterialTextView countText
        , TextView nameText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.nameText = nameText;
        this.divider = divider;
    }
    public abstract void setItem(@Nullable Workout item);

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The overload below does the inflation with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the item header layout into root and attaches it only when
     * attachToRoot is true. The cast throws ClassCastException if the binding created for that
     * layout is not an ItemHeaderBinding.
     */
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHeaderBinding)inflateInternal(inflater, app.LayoutIds.itemHeader, root, attachToRoot, bindingComponent);
    }

}
