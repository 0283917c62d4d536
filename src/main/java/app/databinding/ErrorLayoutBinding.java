/*
 * Binds a container whose root holds an included network error layout, an overlay view and a
 * frame, and drives the included binding from its own lifecycle. invalidateAll marks both bindings
 * dirty, executeBindings clears its own flag and then runs the included binding's pending work,
 * and hasPendingBindings reports true if either side is dirty. No variables or observed fields
 * feed this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import resources.ViewIds;

public class ErrorLayoutBinding extends NetworkErrorContainerBinding {

    /**
     * Sized to the four binding slots; the static block records that slot 0 contains the include
     * placed in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public ErrorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ErrorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (ItemActionBinding) bindings[2], (View) bindings[1]);
        this.root.setTag(null);
        // Links errorInclude to this binding so that its rebind requests are routed through this
        // one.
        this.setContainedBinding(this.errorInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs after the flag is cleared and outside the lock, so the child's bindings are applied
        // in the same pass.
        executeBindingsOn(this.errorInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.errorInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before the rebind request, so that one pass covers both
        // bindings.
        this.errorInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        sIncludes.setIncludes(0, new String[]{"layout_network_error"}, new int[]{2}, new int[]{LayoutIds.layoutNetworkError});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.overlay, 1);
        sViewsWithIds.put(ViewIds.frame, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
