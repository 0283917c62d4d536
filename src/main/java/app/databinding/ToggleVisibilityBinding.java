/*
 * Binds a layout with several top-level views, mapping thirteen views and passing most of them to
 * the base class. One Boolean variable, expanded, controls the hint view. setExpanded stores the
 * value, sets dirty bit 0x1, notifies observers and schedules a rebind. executeBindings then
 * passes the unboxed value to ViewBindings.setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.bindings.ViewBindings;

public class ToggleVisibilityBinding extends FormBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final View dividerView;
    @NonNull
    private final View separatorView;
    @NonNull
    private final View titleRow;
    private long mDirtyFlags = -1L;

    /**
     * Takes an array because the layout has more than one top-level view. roots[0] serves as the
     * binding's root, and setRootTag tags all of the roots.
     */
    public ToggleVisibilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }

    private ToggleVisibilityBinding(DataBindingComponent bindingComponent, View[] roots,
                                    Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[12]
                , (android.view.View) bindings[11]
        );
        this.groupView.setTag(null);
        // Slots 0, 5 and 7 are not base parameters, so those three views are kept here and only
        // have their tags cleared.
        this.titleRow = (android.view.View) bindings[0];
        this.titleRow.setTag(null);
        this.separatorView = (android.view.View) bindings[5];
        this.separatorView.setTag(null);
        this.dividerView = (android.view.View) bindings[7];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.hintView.setTag(null);
        this.footerView.setTag(null);
        this.subtitleView.setTag(null);
        this.frame.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.expanded is accepted, and any other id returns false. A value that is not a
        // Boolean fails the cast.
        if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // OR-ing keeps any other pending bit, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setExpanded that arrives
            // during binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = this.expanded;
        // safeUnbox turns a null expanded into false, so before any setExpanded call the hint is
        // passed false.
        boolean visible = safeUnbox(expanded);

        // 0x3 covers both the variable bit 0x1 and the invalidate bit 0x2. For example, right
        // after construction the flags are 0x2, so the hint's visibility is set on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisible(this.hintView, visible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 instead of OR-ing it, which drops a pending 0x1, but 0x2 alone
            // still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
