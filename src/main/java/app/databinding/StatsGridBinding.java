/*
 * Concrete binding for seven text labels in a LinearLayout. mapBindings builds an eight-slot array
 * through viewIdMap, and every slot goes to the SummaryBinding constructor in slot order, the root
 * at 0 and labels 1 to 7. No variables are bound: invalidateAll sets dirtyFlags and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it. ContentBaseBinding exposes a
 * SummaryBinding as its contentLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.ViewIds;

public class StatsGridBinding extends SummaryBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // ViewIds.labelN maps to slot N, so adding a label needs a new slot and a larger size in
        // the mapBindings call.
        viewIdMap.put(ViewIds.label1, 1);
        viewIdMap.put(ViewIds.label2, 2);
        viewIdMap.put(ViewIds.label3, 3);
        viewIdMap.put(ViewIds.label4, 4);
        viewIdMap.put(ViewIds.label5, 5);
        viewIdMap.put(ViewIds.label6, 6);
        viewIdMap.put(ViewIds.label7, 7);
    }

    private long dirtyFlags = -1L;

    public StatsGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                includes, viewIdMap));
    }

    private StatsGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // The inherited container view has its tag cleared before this binding is attached to the
        // root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only resets the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
