/*
 * Concrete list screen binding whose ConstraintLayout root includes layout_network_error. The
 * includes table makes mapBindings bind that included layout into slot 1, while viewIdMap places
 * the app bar, RecyclerView and status text in slots 2 to 4. The constructor registers the
 * included binding as contained, and later calls keep the two in step: invalidateAll invalidates
 * both, executeBindings runs the child's bindings, and hasPendingBindings is true if either has
 * work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.LayoutIds;
import api.operations.ViewIds;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public class ListScreenBinding extends ListScreenBaseBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Declares that the view in slot 0 includes layout_network_error, whose binding goes to
        // slot 1 and is inflated from LayoutIds.layoutNetworkError; the table size 5 matches the
        // slot count passed to mapBindings.
        includes.setIncludes(0,
                new String[]{"layout_network_error"}, new int[]{1},
                new int[]{LayoutIds.layoutNetworkError});
        viewIdMap.put(ViewIds.appBar, 2);
        viewIdMap.put(ViewIds.recyclerView, 3);
        viewIdMap.put(ViewIds.statusText, 4);
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includes, viewIdMap));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object rather than a view, so it is cast to ItemActionBinding.
        super(bindingComponent, root, 1
                , (ItemActionBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (AppBarView) bindings[2]
        );
        // Registers errorLayout as contained in this binding, so the child is driven from here.
        setContainedBinding(errorLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Runs the included layout's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding pending.
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its next run is not skipped.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
