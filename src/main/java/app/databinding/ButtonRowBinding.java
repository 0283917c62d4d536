/*
 * Concrete binding for a row rooted at a LinearLayout that holds an icon, a subtitle, a title and
 * a button. The public constructor has mapBindings collect the view tree into a five-slot array
 * using viewIdMap. The private constructor passes slots 1 to 4 to ItemActionBinding and keeps slot
 * 0 as the root. With no variables or observed fields, binding only toggles dirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.ViewIds;

public class ButtonRowBinding extends ItemActionBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to its index in the bindings array; index 0 is the root, which is why the
        // array size passed to mapBindings is 5.
        viewIdMap.put(ViewIds.actionIcon, 1);
        viewIdMap.put(ViewIds.actionSubtitle, 2);
        viewIdMap.put(ViewIds.actionTitle, 3);
        viewIdMap.put(ViewIds.rowButton, 4);
    }

    /**
     * Starts with every bit set, so a pending state is reported even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout linearRoot;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includes, viewIdMap));
    }

    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which parameter: the icon in slot 1 comes first and the
        // button in slot 4 second, so a view of the wrong type in a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the view starts with a pending
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
