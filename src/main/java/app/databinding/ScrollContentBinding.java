/*
 * Concrete binding that lays out an AppBarView and a NestedScrollView in a LinearLayout root and
 * hands them to AppBarScrollBinding. mapBindings builds three slots through viewIdMap, and the
 * private constructor casts slots 2 and 1 and keeps slot 0. The only state is dirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.ViewIds;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public class ScrollContentBinding extends AppBarScrollBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 is the app bar and slot 2 the scroll view; the size 3 passed to mapBindings adds
        // the root at 0.
        viewIdMap.put(ViewIds.appBar, 1);
        viewIdMap.put(ViewIds.scrollView, 2);
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ScrollContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includes, viewIdMap));
    }

    private ScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scroll view from slot 2 is passed before the app bar from slot 1, and the
        // local-field count of 0 means no field is observed.
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[2]
                , (AppBarView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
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
        // Requests a rebind, which later calls executeBindings to clear the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
