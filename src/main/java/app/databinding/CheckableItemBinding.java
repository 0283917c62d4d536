/*
 * Exposes the checkable root and its two text views for the checkable item layout, and inflates
 * that layout through ViewDataBinding's inflateInternal. The three-argument inflate supplies the
 * default binding component and delegates to the four-argument one, which casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

import res.Layouts;

public abstract class CheckableItemBinding extends ViewDataBinding {

    // views
    public final CheckableFrameLayout checkableRoot;
    public final TextView titleText;
    public final TextView subtitleText;

    protected CheckableItemBinding(Object bindingComponent, View root, int localFieldCount
            , CheckableFrameLayout Checkable_Root
            , TextView Title_Text
            , TextView Subtitle_Text) {
        super(bindingComponent, root, localFieldCount);
        this.checkableRoot = Checkable_Root;
        this.titleText = Title_Text;
        this.subtitleText = Subtitle_Text;
    }

    /**
     * Delegates with the binding component returned by DataBindingUtil.getDefaultComponent().
     */
    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent decides whether the inflated root is added to container. The cast succeeds
     * only if the binding created for Layouts.item_app_checkable is a CheckableItemBinding.
     */
    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (CheckableItemBinding) inflateInternal(inflater, Layouts.item_app_checkable, container, attachToParent, bindingComponent);
    }
}
