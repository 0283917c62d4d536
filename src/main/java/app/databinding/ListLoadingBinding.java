/*
 * Shows or hides a progress bar from one Integer value on a screen that also holds a list header
 * and an item list. setValue stores the value, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings reads and clears the bits under
 * the lock, then updates the bar's visibility only when either bit was set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bindings.ViewBindings;
import app.res.BindingIds;
import app.res.ViewIds;

public class ListLoadingBinding extends ProgressListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header and list are found by id; the progress bar in slot 1 is located through
        // its binding tag.
        sViewsWithIds.put(ViewIds.listHeader, 2);
        sViewsWithIds.put(ViewIds.itemList, 3);
    }
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ListLoadingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale, so the 0x3 mask in executeBindings refreshes
                // visibility even if setValue was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.value == variableId) {
            // A value for this id must be an Integer or null; any other type throws
            // ClassCastException here.
            setValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.Integer Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer value = this.value;
        long valueFlags = dirtyFlags & 0x3L;
        boolean progressVisible = false;
        // safeUnbox turns null into 0, so the bar shows only for values above 1: 2 shows it, while
        // 1, 0 or null hide it.
        if (valueFlags != 0 && ViewDataBinding.safeUnbox(value) > 1) {
            progressVisible = true;
        }
        if (valueFlags != 0) {
            ViewBindings.setVisible(this.progressBar, progressVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
