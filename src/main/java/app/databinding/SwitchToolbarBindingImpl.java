/*
 * Builds the switch toolbar binding from a nine-slot array: slot 0 is the LinearLayout root, slot
 * 1 the included toolbar, and slots 2 to 8 id-only views. No view here has a binding expression,
 * so the binding's own flag only records that a pass is due. The real work of each pass is running
 * the toolbar binding. invalidateAll also invalidates the toolbar, so one call refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;
import res.ViewIds;

public class SwitchToolbarBindingImpl extends SwitchToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total. setIncludes(0, ...) says the layout_toolbar include lies under the
        // root at index 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {LayoutIds.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.spacer_end, 2);
        sViewsWithIds.put(ViewIds.title_text, 3);
        sViewsWithIds.put(ViewIds.spacer_start, 4);
        sViewsWithIds.put(ViewIds.divider_bottom, 5);
        sViewsWithIds.put(ViewIds.content_layout, 6);
        sViewsWithIds.put(ViewIds.switch_view, 7);
        sViewsWithIds.put(ViewIds.divider_top, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SwitchToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SwitchToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and the argument order follows the SwitchToolbarBinding
        // constructor: bindings[8] goes to dividerTop, bindings[5] to dividerBottom, bindings[4]
        // to spacerStart and bindings[2] to spacerEnd.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (SwitchMaterial) bindings[7]
            , (Space) bindings[4]
            , (Space) bindings[2]
            , (AppToolbarBinding) bindings[1]
            , (MaterialTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this the toolbar's containing binding, so a rebind requested inside the toolbar is
        // routed up and run from here.
        this.setContainedBinding(toolbar);
        setRootTag(root);

        // invalidate all binding fields and request rebind
        invalidateAll();
    }

    // to check for rebind requests of any dynamic binding field
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked too, so pending work there alone makes this binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child before requestRebind means the scheduled pass finds work in the
        // toolbar as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flag is cleared. ViewDataBinding skips the toolbar when it has nothing
        // pending.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
