/*
 * Binds a loading list screen: the progress bar, a list and a text come from four mapped slots,
 * and one Integer variable controls the progress bar. setValue and setVariable store the value and
 * mark bit 0x1, while invalidateAll marks 0x2. executeBindings reads and clears the mask under the
 * lock and, if either bit is set, compares the value against 1 and passes the result to
 * ViewBindings.setVisible for the progress bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import resources.BR;
import resources.Ids;

public class ProgressRecyclerBindingImpl extends LoadingListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the text and the list are looked up by id; the progress bar at slot 1 is not in
        // this map.
        VIEWS_WITH_IDS.put(Ids.progressRecyclerText, 2);
        VIEWS_WITH_IDS.put(Ids.progressRecyclerList, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ProgressRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProgressRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the progress bar's tag after it has been captured.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.value is handled, and any other id returns false; a non-Integer object throws
        // ClassCastException here.
        if (BR.value == variableId) {
            setValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable Integer value) {
        this.pendingCount = value;
        synchronized (this) {
            // The bit is set under the lock so that a concurrent executeBindings does not lose it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that a setValue during binding sets its
            // bit again and causes a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer value = this.pendingCount;
        boolean valueSizeGtOne = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into 0, so null or 1 gives false and 2 gives true.
            valueSizeGtOne = ViewDataBinding.safeUnbox(value) > 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setVisible(this.progressBar, valueSizeGtOne);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
