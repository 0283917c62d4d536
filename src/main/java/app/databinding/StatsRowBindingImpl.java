/*
 * Binds a statistics row layout that declares no data variables. The constructor maps nine view
 * slots, passes eight to the base binding, keeps the root layout and requests one pass.
 * setVariable accepts any id without storing it, and executeBindings only clears the dirty flags.
 * After the first pass, hasPendingBindings reports false until invalidateAll sets bit 0x1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class StatsRowBindingImpl extends ListItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Every slot from 1 through 8 comes from a view id, and slot 0 is the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.statsTitle, 1);
        viewsWithIds.put(ViewIds.statsIcon, 2);
        viewsWithIds.put(ViewIds.statsSummary, 3);
        viewsWithIds.put(ViewIds.statsLeft, 4);
        viewsWithIds.put(ViewIds.statsRight, 5);
        viewsWithIds.put(ViewIds.statsTop, 6);
        viewsWithIds.put(ViewIds.statsBottom, 7);
        viewsWithIds.put(ViewIds.statsNote, 8);
    }
    private final LinearLayout rootLayout;

    public StatsRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private StatsRowBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The positional order must match the base constructor. For example, slot 2 (statsIcon) is
        // the first argument and the only ImageView among them.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This returns true for every id even though nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flags is the whole pass and lets
            // hasPendingBindings turn false.
            this.dirtyFlags = 0;
        }
    }

    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
