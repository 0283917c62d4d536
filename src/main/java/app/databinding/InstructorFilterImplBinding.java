/*
 * Concrete binding for the filter layout: mapBindings returns one slot, the root, which is cast to
 * InstructorSetFilterView and passed up as filterView. The layout has no variables, so the dirty
 * flag only marks a pending rebind. invalidateAll sets it to 1, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.trainings.filter.InstructorSetFilterView;

public class InstructorFilterImplBinding extends InstructorFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;

    public InstructorFilterImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private InstructorFilterImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is itself the filter view, so this cast fails if the layout's root has any
        // other type.
        super(bindingComponent, root, 0, (InstructorSetFilterView) bindings[0]);
        this.filterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
