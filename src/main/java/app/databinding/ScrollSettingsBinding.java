/*
 * Binds a scrolling screen with a header text and image, a message, a hint and two buttons, found
 * by id at slots 1 to 6, under a NestedScrollView root at slot 0. The six views go to the parent
 * in its own order and the root is kept here. Because the layout has no variables or expressions,
 * the binding work reduces to clearing the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ScrollSettingsBinding extends ActionsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_text, 1);
        sViewsWithIds.put(ViewIds.header_image, 2);
        sViewsWithIds.put(ViewIds.message_text, 3);
        sViewsWithIds.put(ViewIds.hint_text, 4);
        sViewsWithIds.put(ViewIds.secondary_button, 5);
        sViewsWithIds.put(ViewIds.primary_button, 6);
    }
    /**
     * Root scroll container; the parent does not keep it.
     */
    private final androidx.core.widget.NestedScrollView scrollView;

    public ScrollSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScrollSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from slot 6 down to slot 1, so the primary button comes first and the
        // header text last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and requests a rebind, so the first executeBindings just resets it
        // to zero.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
