/*
 * Concrete binding for a LinearLayout that includes layout_toolbar and holds a FrameLayout. The
 * includes table has mapBindings bind the toolbar layout into slot 1, viewIdMap puts the frame in
 * slot 2, and all three go to BaseContainerBinding. The included toolbar binding is registered as
 * contained and follows this binding: invalidateAll invalidates it, executeBindings runs it, and
 * hasPendingBindings also checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.LayoutIds;
import api.operations.ViewIds;

public class ToolbarIncludeBinding extends BaseContainerBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 holds the include of layout_toolbar, bound into slot 1 from
        // LayoutIds.layoutToolbar; the table size 3 equals the slot count.
        includes.setIncludes(0,
                new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{LayoutIds.layoutToolbar});
        viewIdMap.put(ViewIds.frame, 2);
    }

    private long dirtyFlags = -1L;

    public ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includes, viewIdMap));
    }

    private ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included binding, cast to AppToolbarBinding rather than a view type.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (AppToolbarBinding) bindings[1]
        );
        this.contentLayout.setTag(null);
        // The inherited toolbar binding is registered as contained in this one.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated with this binding, so both rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
