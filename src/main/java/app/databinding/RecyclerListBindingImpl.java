/*
 * Concrete recycler list binding. The root holds an included layout, bound as ItemActionBinding at
 * slot 2, with the divider at slot 1 and the list at slot 3. The layout binds no variables of its
 * own, so the dirty flag only records whether a pass is due. Each binding pass, invalidation and
 * pending check also covers the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

public class RecyclerListBindingImpl extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 means the include sits directly in the root layout; the included
        // layout_network_error fills slot 2.
        INCLUDES.setIncludes(0, new String[]{"layout_network_error"}, new int[]{2}, new int[]{LayoutIds.layout_network_error});
        VIEW_ID_MAP.put(ViewIds.listDivider, 1);
        VIEW_ID_MAP.put(ViewIds.recyclerView, 3);
    }

    private long dirtyFlags = -1;

    private RecyclerListBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 1, (ConstraintLayout) objects[0], (ItemActionBinding) objects[2], (RecyclerView) objects[3], (View) objects[1]);
        // The root layout is objects[0], the root itself, so its tag is cleared before setRootTag
        // stores the binding on it.
        rootLayout.setTag(null);
        setContainedBinding(includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    public RecyclerListBindingImpl(DataBindingComponent component, View root) {
        // The four slots are the root, the divider, the included binding and the RecyclerView, at
        // indexes 0 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears its own flag first, then runs the included binding's pending work within this
        // pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do; only the zero test in hasPendingBindings() reads it.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child here makes sure the pass requested next also rebinds the included
        // layout.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
