/*
 * Concrete binding for the progress list layout that drives the loading indicator's visibility
 * from the item count. setItemCount or invalidateAll set a dirty bit and request a rebind;
 * executeBindings then reads and clears the flags under the lock and, if either bit was set,
 * passes whether the count exceeds one to ViewBindings.setVisible. The list and empty text are
 * mapped by id, while the indicator takes slot 1 from its layout tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ViewBindings;
import app.ids.BindingIds;
import app.ids.ViewIds;

public class ProgressListImplBinding extends ProgressListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 means the item count changed and value 2 means everything was invalidated;
     * executeBindings checks both with the mask 3.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.empty_text, 2);
        sViewsWithIds.put(ViewIds.recycler_view, 3);
    }

    public ProgressListImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressListImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root_,
            Object[] bindings) {
        super(dataBindingComponent, root_, 0,
                (ProgressBar) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2])
        ;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object variableBinding) {
        boolean handled = true;
        if (BindingIds.itemCount == _variableId) {
            setItemCount((Integer) variableBinding);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setItemCount(@Nullable Integer ItemCount) {
        this.itemCount = ItemCount;
        synchronized (this) {
            // Marks only the item count as changed, keeping any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.itemCount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so the value used below stays fixed for the whole pass.
        final Integer itemCount = this.itemCount;
        // safeUnbox turns null into 0, so null, 0 and 1 give false while 2 or more give true; with
        // neither bit set the result is false and goes unused.
        final boolean compare = (dirtyFlags & 3L) != 0 && ViewDataBinding.safeUnbox(itemCount) > 1;
        if ((dirtyFlags & 3L) != 0) {
            ViewBindings.setVisible(this.loadingIndicator, compare);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
