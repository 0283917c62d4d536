package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import res.ViewIds;

/**
 * Binding for a layout with no variables, whose only mapped child is the image view at slot 1.
 */
public class ThumbnailFrameBinding extends ImageOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(ViewIds.thumbnail_image, 1);
    }
    /**
     * Starts with every bit set so that the first pass counts as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout frame;

    private ThumbnailFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // Slot 0 is the root, which mapBindings fills in on top of the entries in viewIndexes.
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        // The root tag has to be set before invalidateAll() schedules the first pass.
        setRootTag(root);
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

    public ThumbnailFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers the root in slot 0 and thumbnail_image in slot 1; it must stay
        // larger than the highest index in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
