/*
 * Concrete binding that backs RadioItemBinding. mapBindings finds a divider and a radio button by
 * id beneath a checkable frame root, and the constructor passes all three views to the base class.
 * The layout binds no variables and observes no fields, so the only state is the dirty flag. The
 * constructor sets that flag through invalidateAll, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public class CheckableItemBindingImpl extends RadioItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Puts the divider in slot 1 and radioButton in slot 2 of the three-slot array from
     * mapBindings; slot 0 is the root frame.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(ViewIds.divider, 1);
        VIEW_ID_MAP.put(ViewIds.radioButton, 2);
    }

    /**
     * Starts at -1 so every bit is set and the first hasPendingBindings() call reports pending work even before invalidateAll()
     * runs.
     */
    private long dirtyFlags = -1;

    private CheckableItemBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (CheckableFrameLayout) objects[0], (View) objects[1], (RadioButton) objects[2]);
        // checkableFrame comes from slot 0, which is the root itself, so its tag is cleared before
        // setRootTag stores the binding there.
        this.checkableFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CheckableItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only marks the binding as needing its first bind; executeBindings() clears it again.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
