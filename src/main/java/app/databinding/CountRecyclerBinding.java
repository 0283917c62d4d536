/*
 * Binds a list screen whose progress bar visibility follows the progress variable: the bar shows
 * only while progress is above 1. setProgress stores the value, sets dirty bit 1 and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, then reapplies visibility
 * if bit 1 or bit 2 is set. Bit 2 comes from invalidateAll and forces the first pass.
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

public class CountRecyclerBinding extends ProgressListBinding3 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Holds bit 1 for a changed progress and bit 2 for a full invalidation; -1 leaves all bits set
     * until the first invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 1, the progress bar, is not in this id table; mapBindings finds it by its tag
        // instead.
        sViewsWithIds.put(ViewIds.statusText, 2);
        sViewsWithIds.put(ViewIds.itemList, 3);
    }

    public CountRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The bar was located by tag like the root, so its tag is cleared as well.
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
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a setProgress arriving during the
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Integer selection = progress;

        boolean check = false;

        if ((dirtyFlagsLocal & 3) != 0) {
            // safeUnbox turns a null progress into 0, so null hides the bar; for example, progress
            // 2 gives true and shows it, while 1 hides it.
            check = ViewDataBinding.safeUnbox(selection) > 1;
        }
        if ((dirtyFlagsLocal & 3) != 0) {
            ViewBindings.setVisible(this.progressBar, check);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the progress id is accepted; any other id returns false.
        if (BindingIds.progress == variableId) {
            setProgress((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(java.lang.Integer Selection) {
        this.progress = Selection;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
