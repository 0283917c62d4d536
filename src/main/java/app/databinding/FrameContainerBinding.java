/*
 * Binds a root frame with two nested frame containers, which are looked up by id into slots 1 and
 * 2 and passed to the parent, while the root at slot 0 stays private here. The binding has no
 * variables and no expressions: setVariable accepts any id, onFieldChange ignores changes, and
 * executeBindings just resets the dirty mask that invalidateAll set to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class FrameContainerBinding extends FrameBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.first_container, 1);
        sViewsWithIds.put(ViewIds.second_container, 2);
    }
    private final android.widget.FrameLayout rootFrame;

    public FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are requested: the root plus the two id-mapped containers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x1, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
