/*
 * Maps a constraint layout with four id-bearing views into ToolbarRowBinding. mapBindings is asked
 * for five slots: the root at 0, then subtitle, title, icon and confirm button at 1 through 4, as
 * listed in viewIdMap. The private constructor passes them in the order the superclass expects,
 * confirm button first. A single flag records pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class ToolbarRowBindingImpl extends ToolbarRowBinding {
    private static final IncludedLayouts variableTable;

    private static final SparseIntArray viewIdMap;

    static {
        variableTable = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.subtitle, 1);
        viewIdMap.put(ViewIds.title, 2);
        viewIdMap.put(ViewIds.icon, 3);
        viewIdMap.put(ViewIds.confirm_button, 4);
    }

    private final ConstraintLayout rootLayout;

    private long pendingFlags = -1L;

    private ToolbarRowBindingImpl(DataBindingComponent bindingController, View root, Object[] views) {
        // The superclass order is button, icon, title, subtitle, so the slots are read in reverse,
        // from 4 down to 1.
        super(bindingController, root, 0
            , (Button) views[4]
            , (AppCompatImageView) views[3]
            , (TextView) views[2]
            , (TextView) views[1]
        );
        this.rootLayout = (ConstraintLayout) views[0];
        // Unlike the id-mapped children, the root is found without viewIdMap, so only it has its
        // tag removed.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.pendingFlags = 1;
        }
        requestRebind();
    }

    public ToolbarRowBindingImpl(DataBindingComponent bindingController, View root) {
        this(bindingController, root, ViewDataBinding.mapBindings(bindingController, root, 5, variableTable, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
