/*
 * Concrete summary binding for a layout with more than one top-level view, so construction takes
 * an array of roots and maps nineteen slots across all of them. The first root becomes the
 * binding's main view. caloriesValue, the title and the card sit at slots 0, 1 and 2, and the
 * constructor clears their tags; the rest come from the id map in the static block. No data is
 * bound, so the dirty flag only marks a pending pass, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import res.ViewIds;

public class WorkoutSummaryImplBinding extends WorkoutSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    /**
     * roots must contain at least one view, because roots[0] is passed up as the binding's main
     * view.
     */
    public WorkoutSummaryImplBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Nineteen slots, spread across every root in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }

    private WorkoutSummaryImplBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order; for example, caloriesValue is slot 0,
        // totalValue is 5 and the action button is 17. Each cast must agree with the id map below.
        super(bindingComponent, roots[0], 0, (Button) bindings[17], (TextView) bindings[1], (ConstraintLayout) bindings[3], (MaterialCardView) bindings[2], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (ProgressBar) bindings[16], (TextView) bindings[0], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[8], (FrameLayout) bindings[18]);
        this.titleText.setTag(null);
        this.card.setTag(null);
        this.caloriesValue.setTag(null);
        // The array overload records this binding on every root, not only the first.
        setRootTag(roots);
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
        return true;
    }

    static {
        // Only slots 3 to 18 come from ids; slots 0 to 2 have no entry here because those are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.summary_container, 3);
        sViewsWithIds.put(ViewIds.second_row, 4);
        sViewsWithIds.put(ViewIds.total_value, 5);
        sViewsWithIds.put(ViewIds.third_row, 6);
        sViewsWithIds.put(ViewIds.fat_label, 7);
        sViewsWithIds.put(ViewIds.total_label, 8);
        sViewsWithIds.put(ViewIds.carbs_label, 9);
        sViewsWithIds.put(ViewIds.carbs_value, 10);
        sViewsWithIds.put(ViewIds.fat_value, 11);
        sViewsWithIds.put(ViewIds.first_row, 12);
        sViewsWithIds.put(ViewIds.protein_value, 13);
        sViewsWithIds.put(ViewIds.calories_label, 14);
        sViewsWithIds.put(ViewIds.protein_label, 15);
        sViewsWithIds.put(ViewIds.progress_bar, 16);
        sViewsWithIds.put(ViewIds.summary_button, 17);
        sViewsWithIds.put(ViewIds.bottom_frame, 18);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
