/*
 * Holds four text views of an exercise-group layout and the group entity they show. setGroup is
 * abstract, so the subclass decides how the entity is stored in the protected group field and how
 * it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity;

public abstract class ExerciseGroupBinding extends ViewDataBinding {


    public final TextView nameText;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView countText;

    /**
     * Readable and writable by subclasses and by classes in this package, and null until something
     * assigns it.
     */
    protected ExerciseGroupEntity group;


    protected ExerciseGroupBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView titleText, TextView descriptionText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }




    public abstract void setGroup(ExerciseGroupEntity group);

}
