/*
 * Maps a loading screen whose root holds two included layouts, a scroll view and a loading
 * indicator, and keeps the included bindings in step with it. invalidateAll, executeBindings and
 * hasPendingBindings each forward to both child bindings, so one call on this binding covers the
 * whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public class LoadingScrollBindingImpl extends LoadingScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: the root at 0, the two includes at 1 and 2, and the two ids at 3
        // and 4. setIncludes(0, ...) places both includes as children of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_network_error"}, new int[]{1, 2},
                new int[]{R.layout.layout_toolbar, R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 3);
        sViewsWithIds.put(R.id.loadingIndicator, 4);
    }

    private long mDirtyFlags = -1L;

    public LoadingScrollBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoadingScrollBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 2, filled from layout_network_error, is passed as toolbarLayout. Slot 1, filled
        // from layout_toolbar, is passed as networkErrorLayout. The value 2 is the local field
        // count given to the base.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[0],
                (ItemActionBinding) bindings[2],
                (RotateLoading) bindings[4],
                (NestedScrollView) bindings[3],
                (AppToolbarBinding) bindings[1]
        );
        this.contentLayout.setTag(null);
        // Registers each included binding with this binding as its container.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.networkErrorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child bindings run after this binding's flags are cleared; their own pending state
        // is checked separately in hasPendingBindings.
        executeBindingsOn(networkErrorLayout);
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit set here, and any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x4L;
        }
        networkErrorLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
