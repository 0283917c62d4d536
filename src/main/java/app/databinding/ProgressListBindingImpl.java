/*
 * Binds a layout with a progress bar, a title and a list, and shows the progress bar only when the
 * bound item count is greater than one. setItemCount, or setVariable, records a change as dirty
 * bit 0 and requests a rebind, while invalidateAll records bit 1. executeBindings takes and clears
 * the flags under the lock, then sets the bar's visibility if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.BindingIds;
import app.ViewIds;
import app.bindings.ViewBindings;

public class ProgressListBindingImpl extends ProgressRecyclerBinding  {



    private final ConstraintLayout layoutRoot;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table, so mapBindings fills it from the progress bar's
        // binding tag, which the constructor then clears.
        sViewsWithIds.put(ViewIds.progressTitle, 2);
        sViewsWithIds.put(ViewIds.progressList, 3);
    }




    private ProgressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar)bindings[1], (RecyclerView)bindings[3], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.layoutRoot = (ConstraintLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingIds.itemCount is accepted. The cast throws ClassCastException for a value
        // that is not an Integer, and any other id returns false.
        if (BindingIds.itemCount == variableId) {
            this.setItemCount((Integer)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItemCount(Integer itemCount) {
        // The value is stored before the bit is set, so the rebind triggered by this call reads
        // the new count.
        this.itemCount = itemCount;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingIds.itemCount);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer itemCount = this.itemCount;
        // bit 0: itemCount changed, bit 1: everything invalidated
        long itemCountDirty = dirtyFlags & 3L;
        boolean progressBarVisible = false;
        // safeUnbox turns null into 0, so a null count hides the bar. A count of 2 shows it, while
        // 0 or 1 hides it.
        if (itemCountDirty != 0L && ViewDataBinding.safeUnbox(itemCount) > 1) {
            progressBarVisible = true;
        }

        if (itemCountDirty != 0L) {
            ViewBindings.setVisible(this.progressBar, progressBarVisible);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {

        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();

    }




    public ProgressListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
