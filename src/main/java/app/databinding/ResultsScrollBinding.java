/*
 * Concrete ResultsBinding for a results layout under a ScrollView root: it maps fifteen slots,
 * hands fourteen views to the superclass and keeps the root. Its only binding work is to fill the
 * name, date and status texts from string resources on a full rebind, through
 * ViewBindings.bindText. No variables are handled, so after the first pass nothing changes unless
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.bindings.ViewBindings;
import api.operations.ResourceIds;
import resources.ViewIds;

import nl.dionsegijn.konfetti.KonfettiView;

public class ResultsScrollBinding extends ResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eleven views are registered by id in slots 4 to 14. Slots 1 to 3 (status, date and name)
        // are not registered here, and slot 0 is the root.
        sViewsWithIds.put(ViewIds.resultsConfetti, 4);
        sViewsWithIds.put(ViewIds.resultsBottomImage, 5);
        sViewsWithIds.put(ViewIds.resultsTopImage, 6);
        sViewsWithIds.put(ViewIds.resultsFooter, 7);
        sViewsWithIds.put(ViewIds.resultsDescription, 8);
        sViewsWithIds.put(ViewIds.resultsRecycler, 9);
        sViewsWithIds.put(ViewIds.resultsCount, 10);
        sViewsWithIds.put(ViewIds.resultsActionButton, 11);
        sViewsWithIds.put(ViewIds.resultsTitle, 12);
        sViewsWithIds.put(ViewIds.resultsSubtitle, 13);
        sViewsWithIds.put(ViewIds.resultsPrice, 14);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    private long mDirtyFlags = -1L;

    public ResultsScrollBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ResultsScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ResultsBinding's parameter order, so, for example, slot 11 becomes
        // actionButton and slot 3 becomes nameView.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[11]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[9]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[7]
                , (KonfettiView) bindings[4]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Tags are reset only for the root and the three texts that executeBindings writes.
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 gates the resource texts in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id, storing nothing.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a later invalidateAll schedules a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only when bit 0x1 is set, which happens at construction and on each invalidateAll.
        // Each text is looked up through its own view's resources.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.bindText(this.nameView, this.nameView.getResources().getString(ResourceIds.resultsName));
            ViewBindings.bindText(this.dateView, this.dateView.getResources().getString(ResourceIds.resultsDate));
            ViewBindings.bindText(this.statusView, this.statusView.getResources().getString(ResourceIds.resultsStatus));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
