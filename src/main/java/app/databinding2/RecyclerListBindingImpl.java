/*
 * Concrete recycler_list binding over seven slots: the root LinearLayout at 0, the summary and
 * title texts at 1 and 2, the toolbar include at 3, and the RecyclerView, empty text and subtitle
 * at 4 to 6. Its one expression pass writes the title and summary strings from resources through
 * ViewBindings.setUnderlineText whenever flag 0x2 is set, then runs the toolbar binding.
 */
package app.databinding2;

import app.databinding.AppToolbarBinding;

import app.bindings.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import coreres.CoreLayoutIds;

import app.graphql.StringIds;

import app.graphql.ViewIds;

public class RecyclerListBindingImpl extends RecyclerListBinding {
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {CoreLayoutIds.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 have no entry in this table, so they are not found by view id.
        sViewsWithIds.put(ViewIds.recycler_list_recycler_view, 4);
        sViewsWithIds.put(ViewIds.recycler_list_empty_text, 5);
        sViewsWithIds.put(ViewIds.recycler_list_subtitle_text, 6);
    }


    public RecyclerListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is recycler, toolbar, title, subtitle, summary, empty, which is why
        // the slots run 4, 3, 2, 6, 1, 5.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
                , (AppToolbarBinding) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        // The title and summary tags are cleared like the root's, while the id-mapped views keep
        // theirs.
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so an invalidation that arrives during the
        // pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll stores 0x2, the copy is 0x2, and 0x2 & 0x2 is nonzero, so both
        // texts are set; when the copy is 0, the views are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBindings.setUnderlineText(this.titleText, this.titleText.getResources().getString(StringIds.recycler_list_title));
                    ViewBindings.setUnderlineText(this.summaryText, this.summaryText.getResources().getString(StringIds.recycler_list_summary));
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value set here and the one executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
