/*
 * Abstract binding for a row whose ConstraintLayout root contains one TextView for a name; the
 * binding keeps the TrainingExerciseEquipment it displays in item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.training.model.TrainingExerciseEquipment;

public abstract class ItemNameBinding extends ViewDataBinding {

    public final TextView nameText;
    public final ConstraintLayout root;

    /**
     * The subclass's setItem writes this field and its binding pass reads it; null leaves the name
     * text empty.
     */
    protected TrainingExerciseEquipment item;

    protected ItemNameBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.root = constraintLayout;
        this.nameText = textView;
    }
}
