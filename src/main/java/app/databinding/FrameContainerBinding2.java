/*
 * Concrete binding for a layout made of a single FrameLayout root with no views looked up by id.
 * The public constructor maps a one-slot array, and the private one passes slot 0 to the parent as
 * its frame. It clears that view's tag, registers the root and requests a full rebind. With no
 * variables, a binding pass only resets the dirty flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding2 extends BaseFrameBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null map means no child view is looked up by id; the array holds only the root.
     */
    private static final SparseIntArray viewIdMap = null;

    /**
     * Dirty bits under the lock on this; invalidateAll sets 0x1 and executeBindings clears it.
     */
    private long dirtyFlags = -1;

    private FrameContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]);
        // Clears the root frame's tag after mapping so the layout's own tag does not stay on the
        // view.
        this.frame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings pass sets the flags to
            // 0.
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

    public FrameContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
