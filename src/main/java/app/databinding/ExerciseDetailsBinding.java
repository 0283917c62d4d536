/*
 * Declares the view references for an exercise details card and a bindable ExerciseDetailsEntity
 * slot. The views are a card, an image, several texts, a divider and a ConstraintLayout Group.
 * Subclasses get every view through the constructor and must implement setDetails, the public way
 * this class offers to change details.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity;

public abstract class ExerciseDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    /**
     * A ConstraintLayout Group is a helper, so visibility set on detailsGroup applies to every
     * view it references in the layout.
     */
    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final View dividerView;

    @Bindable
    protected ExerciseDetailsEntity details;

    /**
     * The views arrive in parameter order. Several share the TextView type, so a subclass passing
     * them in another order would still compile but fill the wrong fields.
     */
    protected ExerciseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CardView cardView, Group detailsGroup, ImageView imageView,
                                     TextView titleText, TextView subtitleText, TextView durationText,
                                     TextView infoText, TextView levelText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.detailsGroup = detailsGroup;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.infoText = infoText;
        this.levelText = levelText;
        this.dividerView = dividerView;
    }

    public abstract void setDetails(@Nullable ExerciseDetailsEntity details);

}
