/*
 * Binds a row layout holding a label and a button to the ButtonTextBinding fields, finding both
 * views by id through the static slot table. The constructor maps the views, tags the root and
 * marks the binding dirty. No expressions are bound, so executeBindings only clears the dirty
 * state that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ViewIds;

public class ActionRowBinding extends ButtonTextBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty before the first invalidateAll; any nonzero value
     * means a rebind is pending.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings returns: slot 0 is the root layout, 1 the
        // label and 2 the button, hence the size 3 passed below.
        sViewsWithIds.put(ViewIds.actionLabel, 1);
        sViewsWithIds.put(ViewIds.actionButton, 2);
    }

    public ActionRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout-supplied tag on the root now that mapBindings has used it to find the
        // view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Every id is reported as accepted although nothing is stored, because there is no
        // variable here to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
