/*
 * Concrete binding for a FrameLayout holding a title TextView and a divider view. mapBindings
 * builds a three-slot array through viewIdMap. Slots 1 and 2 go to the HeaderBinding constructor,
 * and slot 0 is kept as the root frameLayout. With no variables, invalidateAll sets dirtyFlags and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.ViewIds;

public class FrameTextBinding extends HeaderBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The title fills slot 1 and the divider slot 2, the order in which the constructor passes
        // them on.
        viewIdMap.put(ViewIds.title, 1);
        viewIdMap.put(ViewIds.divider, 2);
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includes, viewIdMap));
    }

    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // Slot 0 is the root; its tag is cleared before the binding is attached to it.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
