/*
 * Concrete binding for a settings row rooted in a ConstraintLayout, with a title, a description
 * and a SwitchCompat found by id. The public constructor maps a four-slot array. The private
 * constructor passes slots 3, 1 and 2 to the parent, keeps the root in its own field, clears its
 * tag and requests a full rebind. No variables or observed fields exist, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class SwitchRowBinding extends SwitchBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 must match the casts in the private constructor: title, description, then
        // the toggle.
        viewIdMap.put(ViewIds.switchTitle, 1);
        viewIdMap.put(ViewIds.switchDescription, 2);
        viewIdMap.put(ViewIds.switchToggle, 3);
    }

    /**
     * Dirty bits under the lock on this; only 0x1 is set.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    private SwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is toggle (slot 3), title (slot 1), description (slot 2), which differs
        // from the slot order.
        super(bindingComponent, root, 0
                , (SwitchCompat) bindings[3], (TextView) bindings[1]
                , (TextView) bindings[2]);
        // The root has no field in the parent, so this class keeps it and clears its tag after
        // mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the last invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it and reports true.
        boolean variableSet = true;
        return variableSet;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public SwitchRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
