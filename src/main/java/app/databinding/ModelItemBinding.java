/*
 * Concrete binding for the model item row: a LinearLayout root holding a divider and a title.
 * mapBindings fills a three-slot array from viewIdMap, and the constructor passes the title and
 * divider up and keeps the root. It accepts one variable, the CalendarEvent model, which
 * setVariable routes to setModel. The dirty-flag methods set, clear and test dirtyFlags as the
 * other bindings do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.BindingIds;
import api.operations.ViewIds;
import app.calendar.CalendarEvent;

public class ModelItemBinding extends ModelItemBaseBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The divider takes slot 1 and the title slot 2, so the constructor passes slot 2 first to
        // match the titleText parameter.
        viewIdMap.put(ViewIds.dividerView, 1);
        viewIdMap.put(ViewIds.modelTitle, 2);
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ModelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includes, viewIdMap));
    }

    private ModelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingIds.model is recognised, and any other id returns false. Because of the
        // cast, a non-null object that is not a CalendarEvent throws ClassCastException, while
        // null is stored as is.
        if (BindingIds.model == variableId) {
            setModel((CalendarEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CalendarEvent Model) {
        // Only the field is assigned; dirtyFlags is not changed and no rebind is requested.
        this.model = Model;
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
            // 0x2 is a non-zero mark; hasPendingBindings stays true until executeBindings zeroes
            // it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
