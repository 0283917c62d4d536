/*
 * Concrete binding for a layout whose root is a CheckableFrameLayout holding one text view found
 * by id. The public constructor asks mapBindings to fill a two-slot array, and the private
 * constructor casts slot 0 and slot 1 into the parent's fields. It then marks everything dirty and
 * requests a rebind. No variables or observed fields exist, so a binding pass does nothing but
 * clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public class CheckableItemBinding4 extends CheckableItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Sends the text view's id to slot 1; slot 0 is kept for the root, which is not looked up by
     * id.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.checkableText, 1);
    }

    /**
     * Dirty bits for this binding, read and written only under the lock on this; 0x1 is the only
     * bit any method here sets.
     */
    private long dirtyFlags = -1;

    private CheckableItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckableFrameLayout) bindings[0], (TextView) bindings[1]);
        // Clears the root's tag once the views have been mapped, so the layout's own tag does not
        // stay on the view.
        this.checkableLayout.setTag(null);

        setRootTag(root);
        // Called last so the first binding pass runs only after all fields are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once, because invalidateAll
            // leaves 0x1 set.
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
            // Overwrites any earlier bits rather than OR-ing them; with one bit in use the result
            // is the same.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public CheckableItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root CheckableFrameLayout at 0 and the mapped text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
