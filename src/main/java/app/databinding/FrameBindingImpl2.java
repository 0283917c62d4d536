/*
 * Binds a layout that is a single view, with no child views of interest and no variables.
 * mapBindings is asked for one slot with null include and id tables, so only the root is captured.
 * The binding's only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl2 extends EmptyLayoutBinding  {



    private final View frame;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;


    private FrameBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views, only the component, the root and a field count of 0.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.frame = (View)bindings[0];
        this.frame.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {

        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();

    }

    static {
        // Runs during class initialization, before any constructor can read these fields, so its
        // position after the methods does not matter.
        sIncludes = null;
        sViewsWithIds = null;
    }


    public FrameBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
