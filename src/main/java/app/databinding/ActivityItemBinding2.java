/*
 * Declares the binding for an activity list item: eight final view references plus an item
 * variable that a concrete subclass renders. Instances come from inflate, which delegates to the
 * data binding library with the activity item layout id; the library returns whichever concrete
 * class it maps to that layout. The item field is protected so the subclass's setItem can store it
 * and its binding pass can read it back, and getItem returns whatever the last setItem stored,
 * null before any call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.training.ActivityItem;

public abstract class ActivityItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView nameText;

    /**
     * Last value given to setItem; written by the subclass and read when its bindings run.
     */
    protected ActivityItem item;

    /**
     * The index argument goes to the base class unchanged; the views arrive already resolved, so
     * this constructor only stores them.
     */
    protected ActivityItemBinding2(Object component, View view, int index,
                                   ConstraintLayout itemLayout, CardView card, ImageView iconImage,
                                   ImageView badgeImage, ImageView actionImage, TextView descriptionText,
                                   TextView durationText, TextView nameText) {
        super(component, view, index);
        this.itemLayout = itemLayout;
        this.card = card;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.actionImage = actionImage;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.nameText = nameText;
    }

    public static ActivityItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and goes on to the four argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // Inflates the activity item layout under root, attaching only if attachToRoot is true,
        // and returns the library's binding for that layout id.
        return ViewDataBinding.inflateInternal(inflater, AppIds.LayoutIds.activityItem, root, attachToRoot, component);
    }

    /**
     * The shown implementation stores the item, marks it dirty and requests a rebind, so the views
     * change at the next binding pass rather than inside this call.
     */
    public abstract void setItem(@Nullable ActivityItem item);

    @Nullable
    public ActivityItem getItem() {
        return item;
    }

}
