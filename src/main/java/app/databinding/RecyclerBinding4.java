/*
 * Concrete binding for a layout whose only view is a RecyclerView root. The public constructor
 * maps a one-slot array with no id map. The private one passes slot 0 to the parent as its list,
 * clears that view's tag, registers the root and requests a rebind. With no variables,
 * executeBindings only sets the dirty flag back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding4 extends RecyclerListBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null map means no child view is looked up by id; only the root fills the array.
     */
    private static final SparseIntArray viewIdMap = null;

    /**
     * Dirty bits under the lock on this; 0x1 is the only bit set anywhere here.
     */
    private long dirtyFlags = -1;

    private RecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]);
        // Clears the list's tag after mapping so the layout's own tag does not stay on the view.
        this.recyclerList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass clears the flags.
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

    public RecyclerBinding4(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
