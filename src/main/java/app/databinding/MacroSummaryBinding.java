/*
 * Binds a LinearLayout that holds a label, a button and four summary text views, with no
 * variables. mapBindings fills seven slots: the root at 0 and the six ids from viewIndexes at 1 to
 * 6. The private constructor hands the six views to DialogButtonsBinding in that class's parameter
 * order. The remaining methods only track whether the empty first pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class MacroSummaryBinding extends DialogButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(ViewIds.summary_first, 1);
        viewIndexes.put(ViewIds.summary_second, 2);
        viewIndexes.put(ViewIds.summary_third, 3);
        viewIndexes.put(ViewIds.summary_fourth, 4);
        viewIndexes.put(ViewIds.summary_label, 5);
        viewIndexes.put(ViewIds.summary_button, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    private MacroSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed up in the order 6, 5, 1, 3, 4, 2, following DialogButtonsBinding's
        // parameters. summary_third and summary_fourth go before summary_second, so renumbering
        // viewIndexes means updating these casts too.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Tells whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since executeBindings only clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public MacroSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus the six indexed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
