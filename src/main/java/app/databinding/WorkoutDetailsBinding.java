/*
 * Concrete binding for a workout details layout built on SectionBinding: sixteen views located by
 * id fill slots 1–16 and the root ConstraintLayout takes slot 0. The private constructor casts
 * each slot into the superclass's seventeen fields. With no variables, setVariable reports every
 * id as handled, and the dirty flag that invalidateAll sets is cleared only by executeBindings.
 */
package app.databinding;

import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class WorkoutDetailsBinding extends SectionBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts EMPTY_BINDING = null;
    private static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    /**
     * Starts at -1, is set to 1 by the constructor's invalidateAll, and is reset to 0 by
     * executeBindings.
     */
    private long pendingFlags = -1L;
    
    static {
        // Slot numbers do not follow field order: label5 is slot 3 but the sixteenth view
        // argument, and sectionOne is slot 14 but the fifth.
        VIEW_ID_MAP.put(AppIds.ViewIds.headerLayout, 1);
        VIEW_ID_MAP.put(AppIds.ViewIds.icon, 2);
        VIEW_ID_MAP.put(AppIds.ViewIds.label5, 3);
        VIEW_ID_MAP.put(AppIds.ViewIds.label6, 4);
        VIEW_ID_MAP.put(AppIds.ViewIds.sectionFour, 5);
        VIEW_ID_MAP.put(AppIds.ViewIds.sectionThree, 6);
        VIEW_ID_MAP.put(AppIds.ViewIds.label2, 7);
        VIEW_ID_MAP.put(AppIds.ViewIds.label3, 8);
        VIEW_ID_MAP.put(AppIds.ViewIds.label4, 9);
        VIEW_ID_MAP.put(AppIds.ViewIds.sectionTwo, 10);
        VIEW_ID_MAP.put(AppIds.ViewIds.label1, 11);
        VIEW_ID_MAP.put(AppIds.ViewIds.recyclerView, 12);
        VIEW_ID_MAP.put(AppIds.ViewIds.spacer, 13);
        VIEW_ID_MAP.put(AppIds.ViewIds.sectionOne, 14);
        VIEW_ID_MAP.put(AppIds.ViewIds.firstButton, 15);
        VIEW_ID_MAP.put(AppIds.ViewIds.secondButton, 16);
    }
    
    private WorkoutDetailsBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] map) {
        // Each cast must match the type of the view carrying that id in the layout; a mismatch
        // throws ClassCastException when the binding is built.
        super(component, root, 0, (android.widget.Button) map[15], (android.widget.Button) map[16], (androidx.constraintlayout.widget.ConstraintLayout) map[1], (android.widget.ImageView) map[2], (android.widget.LinearLayout) map[14], (android.widget.LinearLayout) map[10], (android.widget.LinearLayout) map[6], (android.widget.LinearLayout) map[5], (androidx.constraintlayout.widget.ConstraintLayout) map[0], (RecyclerView) map[12], (Space) map[13], (TextView) map[11], (TextView) map[7], (TextView) map[8], (TextView) map[9], (TextView) map[3], (TextView) map[4]);
        // contentLayout is slot 0, the root, so this clears the root's mapping tag before
        // setRootTag records this binding on it.
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // The layout has no variables, so any id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        
        synchronized(this) {
            this.pendingFlags = 1L;
        }
        // requestRebind schedules executeBindings, and until that pass runs hasPendingBindings
        // keeps returning true.
        requestRebind();
    }

    public WorkoutDetailsBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        // Seventeen slots: the root plus the sixteen ids in VIEW_ID_MAP.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, EMPTY_BINDING, VIEW_ID_MAP));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
