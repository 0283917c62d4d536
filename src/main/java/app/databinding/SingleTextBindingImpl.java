/*
 * Binds a layout whose only view is its root, the label text view. mapBindings is asked for one
 * slot with no id map, so the root lands at index 0 and becomes label. One dirty flag tracks
 * whether a rebind is due, and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class SingleTextBindingImpl extends SingleTextBinding2 {
    private static final IncludedLayouts variableTable;

    private static final SparseIntArray viewIdMap;

    static {
        variableTable = null;
        viewIdMap = null;
    }

    private long pendingFlags = -1L;

    private SingleTextBindingImpl(DataBindingComponent bindingController, View root, Object[] views) {
        super(bindingController, root, 0
            , (MaterialTextView) views[0]
        );
        // label is also the root, so clearing its tag here is the same step the other bindings
        // take on their root layout.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as set, and nothing is stored.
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

    public SingleTextBindingImpl(DataBindingComponent bindingController, View root) {
        this(bindingController, root, ViewDataBinding.mapBindings(bindingController, root, 1, variableTable, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
