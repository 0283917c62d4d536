/*
 * Concrete binding for the training summary layout, rooted in a ConstraintLayout. mapBindings
 * fills twelve slots, the root at 0 and eleven views found by id at 1 to 11; the private
 * constructor hands those eleven to TrainingSummaryBinding in its parameter order and keeps the
 * root. With no variables or expressions, the binding methods only set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class TrainingSummaryImplBinding extends TrainingSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot decides its argument position below: start_button at 11 becomes the first
        // argument and notes_text at 1 the last.
        sViewsWithIds.put(ViewIds.notes_text, 1);
        sViewsWithIds.put(ViewIds.footer_layout, 2);
        sViewsWithIds.put(ViewIds.weight_text, 3);
        sViewsWithIds.put(ViewIds.calories_text, 4);
        sViewsWithIds.put(ViewIds.content_layout, 5);
        sViewsWithIds.put(ViewIds.duration_text, 6);
        sViewsWithIds.put(ViewIds.date_text, 7);
        sViewsWithIds.put(ViewIds.header_layout, 8);
        sViewsWithIds.put(ViewIds.subtitle_text, 9);
        sViewsWithIds.put(ViewIds.title_text, 10);
        sViewsWithIds.put(ViewIds.start_button, 11);
    }

    public TrainingSummaryImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Twelve slots, one more than the highest index 11, so every mapped view fits.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TrainingSummaryImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root_,
            Object[] bindings) {
        super(dataBindingComponent, root_, 0,
                (Button) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[2],
                (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[1])
        ;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after lookup.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object variableBinding) {
        // Accepts any id and ignores the value, since the layout declares no variables.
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
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
}
