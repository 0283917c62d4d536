/*
 * Shows or hides a progress bar based on an item count. setItemCount stores the count and marks it
 * dirty, and executeBindings passes true to ViewBindings.setVisible only when the count is greater
 * than one. The constructor maps four slots: the root at 0, the progress bar at 1 by binding tag,
 * and the empty text and the RecyclerView at 2 and 3 by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressListBinding2 extends LoadingListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.ViewIds.listEmptyText, 2);
        sViewsWithIds.put(app.ViewIds.listRecycler, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;


    private ProgressListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar is the only child found by tag, so it is the only child whose tag is
        // cleared.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the itemCount id is accepted; because of the cast, a non-Integer value under that id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (app.BindingIds.itemCount == variableId) {
            setItemCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCount(java.lang.Integer ItemCount) {

        // The count goes into the inherited selectedPosition field, which executeBindings reads
        // back; null is stored as it is.
        this.selectedPosition = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BindingIds.itemCount);
        super.requestRebind();
    }

    /**
     * Runs whenever bit 0x1 (a new count) or bit 0x2 (full invalidation) is set, and in both cases
     * recomputes visibility from the current count.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean boxItemCount1 = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemCount = this.selectedPosition;

        int callLocalesBoxItemCount1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // Worked values: null gives false, 1 gives false and 2 gives true; safeUnbox is
            // reached only for a non-null count.
            if (itemCount != null) {
                callLocalesBoxItemCount1 = androidx.databinding.ViewDataBinding.safeUnbox(itemCount);
                boxItemCount1 = callLocalesBoxItemCount1 > 1;
            }

            if ((dirtyFlags & 0x3L) != 0) {

                    app.bindings.ViewBindings.setVisible(this.progressBar, boxItemCount1);
            }
        }
    }

    public ProgressListBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
