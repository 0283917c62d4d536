/*
 * Concrete binding for the message badge, whose root FrameLayout is slot 0 and whose text view is
 * found by id into slot 1. The constructors map the views, pass both to MessageBadgeBinding, clear
 * the root's tag and request a first rebind. With no variables in the layout, executeBindings only
 * clears the dirty flag that the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ids.ViewIds;

public class MessageBadgeImplBinding extends MessageBadgeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.message_text, 1);
    }

    public MessageBadgeImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Two slots: index 0 for the tagged root and index 1 for ViewIds.message_text, as set in
        // the static block.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MessageBadgeImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root_,
            Object[] bindings) {
        super(dataBindingComponent, root_, 0,
                (FrameLayout) bindings[0], (MaterialTextView) bindings[1])
        ;
        this.container.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object variableBinding) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets the single dirty bit and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
