/*
 * Binds a layout whose only view is a root TextView, with no variables. The whole binding is
 * therefore one slot, and executeBindings only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends SingleTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No id lookup is needed because the single view is the root, placed at slot 0.
     */
    private static final SparseIntArray VIEW_INDEXES = null;

    private long dirtyFlags = -1L;

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the layout tag from inflation on the root TextView before setRootTag stores this
        // binding on it.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_INDEXES));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
