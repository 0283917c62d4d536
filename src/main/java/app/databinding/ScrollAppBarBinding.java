/*
 * Concrete binding for a LinearLayout root holding an AppBarView and a NestedScrollView.
 * mapBindings fills three slots through viewIdMap, and the constructor passes the scroll view and
 * app bar to ScrollAppBarBaseBinding and keeps the root. No variables are bound, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test dirtyFlags.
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

public class ScrollAppBarBinding extends ScrollAppBarBaseBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The app bar takes slot 1 and the scroll view slot 2, the reverse of the superclass
        // parameter order, so the constructor passes slot 2 first.
        viewIdMap.put(ViewIds.appBar, 1);
        viewIdMap.put(ViewIds.scrollView, 2);
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ScrollAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includes, viewIdMap));
    }

    private ScrollAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local-field count of 0 no field is observed, and onFieldChange below returns
        // false for any input.
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[2]
                , (AppBarView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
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
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
