/*
 * Binds a checkable item in a 3-slot array. Slot 0 is the CheckableFrameLayout root, and the title
 * and subtitle text views are found through the id map. The constructor passes the three slots to
 * CheckableItemBinding, clears the root's tag, ties the binding to the view and calls
 * invalidateAll; each later pass only resets the dirty flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public class CheckableItemBindingImpl2 extends CheckableItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The titles take slots 1 and 2; the constructor passes them in the order title, subtitle.
        viewIdMap.put(AppIds.ViewIds.checkableTitleText, 1);
        viewIdMap.put(AppIds.ViewIds.checkableSubtitleText, 2);
    }

    /**
     * -1L marks every bit dirty until invalidateAll in the constructor sets it to 1;
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    public CheckableItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }
    private CheckableItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (CheckableFrameLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.checkableRoot.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean res = true;
        return res;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
