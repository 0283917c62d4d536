package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.res.ViewIds;
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

/**
 * Binding for a layout with a checkable frame, a divider and a radio button; it declares no
 * variables, so it only tracks whether a first bind is pending.
 */
public class CheckableItemBindingImpl extends RadioItemBinding {

    private static final ViewDataBinding.i_2 INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(ViewIds.divider, 1);
        VIEW_ID_MAP.put(ViewIds.radioButton, 2);
    }

    /**
     * Starts at -1 so every bit is set and the first s() call reports pending work even before u()
     * runs.
     */
    private long dirtyFlags = -1;

    private CheckableItemBindingImpl(e_2 component, View root, Object[] objects) {
        // Slots come from VIEW_ID_MAP: 0 is the root frame, 1 the divider, 2 the radio button.
        // Changing a map index means changing the cast here.
        super(component, root, 0, (CheckableFrameLayout) objects[0], (View) objects[1], (RadioButton) objects[2]);
        this.checkableFrame.setTag(null);
        F(root);
        u();
    }

    public CheckableItemBindingImpl(e_2 component, View root) {
        this(component, root, ViewDataBinding.x(component, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean H(int variableId, Object variable) {
        // Accepts every variable id without storing it, because the layout declares no variables.
        return true;
    }

    @Override
    protected void j() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Only marks the binding as needing its first bind; j() clears it again.
            dirtyFlags = 1;
        }
        B();
    }
}
