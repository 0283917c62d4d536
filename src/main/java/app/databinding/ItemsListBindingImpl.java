/*
 * Drives a list screen's progress bar from an item count. setCount stores the Integer, ORs in bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a copy of the
 * flags and clears them under the lock. When either bit is set, it shows the progress bar only if
 * the count is greater than 1.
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

import app.bindings.ViewBindings;
import resources.BR;
import resources.ViewIds;

public class ItemsListBindingImpl extends ItemsListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from these ids. Slot 0 is the root, and slot 1, cast to ProgressBar
        // below, is resolved from its binding tag.
        viewsWithIds.put(ViewIds.emptyText, 2);
        viewsWithIds.put(ViewIds.itemsList, 3);
    }
    private final ConstraintLayout rootLayout;

    public ItemsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the progress bar, the empty text and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemsListBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.count == variableId) {
            // A null Integer passes the cast and later unboxes to 0. A value of any other type
            // throws ClassCastException.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.count;
        boolean countInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns a null count into 0. For example, a count of 2 shows the
                    // bar, while 0, 1 or null hide it.
                    countInt1 = ViewDataBinding.safeUnbox(count) > 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on either bit, so an invalidateAll resets the visibility from the current
            // count.
            ViewBindings.setVisible(this.progressBar, countInt1);
        }
    }

    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
