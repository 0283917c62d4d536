/*
 * Binds an actions layout made of a title, two icon rows and a button, with no data variables. The
 * constructor maps the inflated tree into seven slots through the id table. It passes six child
 * views to the parent binding in the order that constructor expects, not in slot order. It then
 * schedules a first binding pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ButtonsBindingImpl extends ActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id gets the slot it fills in the mapped array. Slot 0 is reserved for the root
        // ConstraintLayout, and the 7 passed to mapBindings is one more than the largest slot, 6.
        viewIdMap.put(app.ViewIds.actionsTitle, 1);
        viewIdMap.put(app.ViewIds.firstActionLayout, 2);
        viewIdMap.put(app.ViewIds.firstActionIcon, 3);
        viewIdMap.put(app.ViewIds.secondActionLayout, 4);
        viewIdMap.put(app.ViewIds.secondActionIcon, 5);
        viewIdMap.put(app.ViewIds.actionButton, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public ButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or the constructor throws
        // ClassCastException. For example, the button sits in slot 6 but is the first view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
