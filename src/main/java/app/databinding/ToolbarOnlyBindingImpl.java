/*
 * Binds a layout given as an array of root views rather than a single root. With one slot and no
 * id map, mapBindings searches the roots for the toolbar, which lands at index 0. setRootTag marks
 * every root in the array. A single dirty flag drives rebinds and is cleared when bindings
 * execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public class ToolbarOnlyBindingImpl extends ToolbarOnlyBinding {
    private static final IncludedLayouts variableTable;

    static {
        variableTable = null;
    }

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = null;
    }

    private long pendingFlags = -1L;

    private ToolbarOnlyBindingImpl(DataBindingComponent bindingController, View[] roots, Object[] views) {
        // roots[0] serves as this binding's root, so the array must hold at least one view.
        super(bindingController, roots[0], 0
            , (MaterialToolbar) views[0]
        );
        // The toolbar was not located through an id map, so its binding tag is cleared here.
        this.toolbar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.pendingFlags = 1;
        }
        requestRebind();
    }

    public ToolbarOnlyBindingImpl(DataBindingComponent bindingController, View[] roots) {
        this(bindingController, roots, ViewDataBinding.mapBindings(bindingController, roots, 1, variableTable, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
