package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import res.ViewIds;

/**
 * Binding for a layout with no variables: a root frame and its title.
 */
public class FrameTitleBinding extends FrameTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(ViewIds.frame_title, 1);
    }
    private long mDirtyFlags = -1L;

    private FrameTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root frame is handed to the superclass instead of being held in a local field.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // The root is found through its binding tag, so that tag is cleared once it has been
        // mapped.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // invalidateAll() sets the rebind bit so that the first executePendingBindings pass runs executeBindings().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Tells whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public FrameTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers slot 0, the root, and slot 1, the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
