/*
 * Concrete binding for an exercise card layout whose root is a ConstraintLayout, passing five of
 * its views to the ButtonsBinding constructor. The public constructor has mapBindings fill six
 * slots, placing five views by id through sViewsWithIds; the private one passes them up and keeps
 * the root in its own field. No variables or expressions exist, so the dirty flag only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class ExerciseCardBinding2 extends app.databinding.ButtonsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example exercise_button goes to
        // slot 5, which becomes the first argument of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.exercise_image, 1);
        sViewsWithIds.put(ViewIds.notes_text, 2);
        sViewsWithIds.put(ViewIds.exercise_layout, 3);
        sViewsWithIds.put(ViewIds.exercise_text, 4);
        sViewsWithIds.put(ViewIds.exercise_button, 5);
    }

    public ExerciseCardBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExerciseCardBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root_,
            Object[] bindings) {
        super(dataBindingComponent, root_, 0,
                (Button) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[2])
        ;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once it has been located.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    /**
     * Accepts any variable id and ignores the value, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int _variableId, @Nullable Object variableBinding) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
