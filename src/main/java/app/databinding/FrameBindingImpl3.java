/*
 * Wraps a layout whose only view is a FrameLayout and that has no binding expressions, so its
 * binding pass only clears the dirty flag. mapBindings collects one slot and the constructor hands
 * it to FrameBinding5. invalidateAll then sets the flag to 1 and schedules a pass, and
 * executeBindings resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl3 extends FrameBinding5 {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * fills slot 0 with the root alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public FrameBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clears the layout processor's tag on the frame. setRootTag then attaches this binding to
        // the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);

        // invalidate all binding fields and request rebind
        invalidateAll();
    }

    // to check for rebind requests of any dynamic binding field
    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because invalidateAll
        // sets the flag to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
