/*
 * Binds a layout whose root is a ConstraintLayout holding an app bar view and a RecyclerView, with
 * no data variables to push into them. The constructor maps the inflated tree into a three-slot
 * array and hands the two child views to the parent binding. It then marks itself dirty so the
 * library schedules a first pass. executeBindings only clears that dirty state, because nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class AppBarListBindingImpl extends ListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These are slot indices for mapBindings. Slot 0 is the root, so the app bar and the list
        // take 1 and 2, and the count 3 passed in the constructor must stay one above the highest
        // index.
        viewIdMap.put(app.ViewIds.appBar, 1);
        viewIdMap.put(app.ViewIds.recyclerView, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1. Any non-zero
     * value makes hasPendingBindings report true.
     */
    private long dirtyFlags = -1L;
    public AppBarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private AppBarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.lanvovio.dietandtraining.ui.common.AppBarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
