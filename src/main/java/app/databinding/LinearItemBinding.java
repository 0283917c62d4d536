/*
 * Concrete binding for a layout whose root is a LinearLayout holding one text view found by id.
 * The public constructor maps a two-slot array. The private one casts slot 0 to the layout and
 * slot 1 to the text view for the parent, clears the root's tag and requests a full rebind. No
 * variables exist, so binding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class LinearItemBinding extends LinearLabelBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Sends the label text view's id to slot 1; slot 0 holds the root.
        viewIdMap.put(ViewIds.linearLabelText, 1);
    }

    /**
     * Dirty bits guarded by the lock on this; only 0x1 is ever set.
     */
    private long dirtyFlags = -1;

    private LinearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (TextView) bindings[1]);
        // Clears the root's tag after mapping so the layout's own tag does not remain on the view.
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run once after the last invalidateAll.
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
            // Replaces the flags with 0x1 before requestRebind so the next pass sees pending work.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public LinearItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout and the mapped label text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
