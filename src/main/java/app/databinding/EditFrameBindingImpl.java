/*
 * Binds a layout made of a FrameLayout root around a single EditText, with no bound variables. The
 * public constructor asks mapBindings for two slots, the root in slot 0 and editFrameInput in slot
 * 1. The private one passes the EditText to the superclass and keeps the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;

public class EditFrameBindingImpl extends EditTextBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.editFrameInput, 1);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and drops the value, because there is nothing to store.
        boolean variableSet = true;
                return variableSet;
    }
    

    private EditFrameBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        // Starts with every bit pending. invalidateAll then narrows it to 1, which still reports a
        // pending binding until executeBindings resets it to 0.
        this.mDirtyFlags = -1;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public EditFrameBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
