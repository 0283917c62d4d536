/*
 * Binds a day detail layout with a header, a RecyclerView and a summary card, and declares no
 * variables. The public constructor maps the view tree into ten slots. The private one casts slots
 * 1 to 9 to the widget types the superclass expects and keeps slot 0 as the root ConstraintLayout.
 * A rebind only clears the dirty flags, because nothing is set on the views after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DayDetailBinding extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 come from these ids in order, so adding a view id also means raising the
        // slot count of 10 passed to mapBindings.
        sViewsWithIds.put(app.ViewIds.headerLayout, 1);
        sViewsWithIds.put(app.ViewIds.headerTitle, 2);
        sViewsWithIds.put(app.ViewIds.headerSubtitle, 3);
        sViewsWithIds.put(app.ViewIds.dayRecycler, 4);
        sViewsWithIds.put(app.ViewIds.summaryCard, 5);
        sViewsWithIds.put(app.ViewIds.summaryLabel, 6);
        sViewsWithIds.put(app.ViewIds.summaryContent, 7);
        sViewsWithIds.put(app.ViewIds.summaryValue, 8);
        sViewsWithIds.put(app.ViewIds.summaryUnit, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;


    private DayDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Positions in this call differ from slot order: summaryLabel at slot 6 goes first and
        // headerTitle at slot 2 goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping before setRootTag attaches this binding
        // to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until the first executeBindings after construction or after
     * invalidateAll resets the flags to 0.
     */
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
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public DayDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
