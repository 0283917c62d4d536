/*
 * Concrete binding for the action_pair layout. mapBindings finds the eight views by id and places
 * them in a nine-slot array, and the constructor passes them on to ActionPairBinding. The layout
 * binds no variables and observes no fields, so the only state is a dirty flag. invalidateAll sets
 * that flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class ActionPairBindingImpl extends ActionPairBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the eight views take slots 1 to 8.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEW_ID_MAP.put(ViewIds.firstText, 1);
        VIEW_ID_MAP.put(ViewIds.leftContainer, 2);
        VIEW_ID_MAP.put(ViewIds.subtitleText, 3);
        VIEW_ID_MAP.put(ViewIds.actionTitleText, 4);
        VIEW_ID_MAP.put(ViewIds.rightContainer, 5);
        VIEW_ID_MAP.put(ViewIds.thirdText, 6);
        VIEW_ID_MAP.put(ViewIds.secondText, 7);
        VIEW_ID_MAP.put(ViewIds.primaryButton, 8);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    private ActionPairBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Slot numbers must match VIEW_ID_MAP. For example, primaryButton was put at 8, so
        // objects[8] is the button argument, and objects[4] is the title because actionTitleText
        // maps to 4.
        super(component, root, 0, (Button) objects[8], (LinearLayout) objects[2], (LinearLayout) objects[5], (TextView) objects[4], (TextView) objects[3], (TextView) objects[1], (TextView) objects[7], (TextView) objects[6]);
        rootLayout = (ConstraintLayout) objects[0];
        // objects[0] is the root itself, so its tag is cleared before setRootTag stores this
        // binding on it; the reverse order would erase that binding tag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActionPairBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, VIEW_ID_MAP));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
