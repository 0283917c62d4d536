/*
 * Exposes the views of a workout card (a root, a card, a thumbnail, a badge icon and three texts)
 * plus the Teaser it shows. item is protected so that the implementation can read it while
 * binding. setItem is abstract; WorkoutCardBindingImpl's version stores the item, marks it dirty
 * and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.training.Teaser;

public abstract class WorkoutCardBinding extends ViewDataBinding {
    public final ConstraintLayout cardRoot;

    public final CardView card;

    public final ImageView thumbnail;

    public final ImageView badgeIcon;

    public final TextView nameText;

    public final TextView durationText;

    public final TextView detailText;

    /**
     * Null until setItem runs, so binding code must cope with a null item.
     */
    protected Teaser item;

    protected WorkoutCardBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout cardRoot,
            CardView card,
            ImageView thumbnail,
            ImageView badgeIcon,
            TextView nameText,
            TextView durationText,
            TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.card = card;
        this.thumbnail = thumbnail;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.durationText = durationText;
        this.detailText = detailText;
    }

    public abstract void setItem(Teaser item);
}
