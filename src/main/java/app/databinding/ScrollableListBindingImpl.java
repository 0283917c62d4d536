/*
 * Maps the scrollable list layout's views into the ScrollableListBinding fields and keeps a single
 * dirty flag. The public constructor has mapBindings collect 11 views, with the root at index 0
 * and each id in viewIdMap at its listed index. The private constructor then casts those views
 * into the superclass. There are no variables, so executeBindings just clears the flag and
 * setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public class ScrollableListBindingImpl extends ScrollableListBinding {
    private static final IncludedLayouts variableTable;

    /**
     * Keys are view ids and values are slots in the array returned by mapBindings. Slot 0 is
     * reserved for the root, so the highest slot, 10, fits the array of 11 requested below.
     */
    private static final SparseIntArray viewIdMap;

    static {
        variableTable = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.scroll_container, 1);
        viewIdMap.put(ViewIds.right_icon, 2);
        viewIdMap.put(ViewIds.left_icon, 3);
        viewIdMap.put(ViewIds.divider, 4);
        viewIdMap.put(ViewIds.item_list, 5);
        viewIdMap.put(ViewIds.loading, 6);
        viewIdMap.put(ViewIds.action_button, 7);
        viewIdMap.put(ViewIds.empty_text, 8);
        viewIdMap.put(ViewIds.footer_text, 9);
        viewIdMap.put(ViewIds.header_text, 10);
    }

    private final FrameLayout rootLayout;

    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll replaces it with 1 before
     * the constructor returns.
     */
    private long pendingFlags = -1L;

    private ScrollableListBindingImpl(DataBindingComponent bindingController, View root, Object[] views) {
        super(bindingController, root, 0
            , (Button) views[7]
            , (NestedScrollView) views[1]
            , (ImageView) views[3]
            , (ImageView) views[2]
            , (TextView) views[10]
            , (TextView) views[9]
            , (RotateLoading) views[6]
            , (RecyclerView) views[5]
            , (TextView) views[8]
            , (View) views[4]
        );
        this.rootLayout = (FrameLayout) views[0];
        // The root is the only view not located through viewIdMap, so it is the only one whose
        // binding tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as set while storing nothing.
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
        // The rebind is requested after the flag is set, so hasPendingBindings reports true until
        // executeBindings resets it to 0.
        requestRebind();
    }

    public ScrollableListBindingImpl(DataBindingComponent bindingController, View root) {
        this(bindingController, root, ViewDataBinding.mapBindings(bindingController, root, 11, variableTable, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
