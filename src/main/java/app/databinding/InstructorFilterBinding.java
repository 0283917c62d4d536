/*
 * Abstract binding for a layout whose only view is an InstructorSetFilterView, exposed as
 * filterView; the constructor stores the view the concrete subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.trainings.filter.InstructorSetFilterView;

public abstract class InstructorFilterBinding extends ViewDataBinding {

    public final InstructorSetFilterView filterView;

    protected InstructorFilterBinding(Object obj, View view, int i, InstructorSetFilterView instructorSetFilterView) {
        super(obj, view, i);
        this.filterView = instructorSetFilterView;
    }
}
