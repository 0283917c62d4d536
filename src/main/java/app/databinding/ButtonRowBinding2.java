/*
 * Concrete binding for a row with a button, a check box and a label that has no variables or
 * expressions; it only locates views and hands them to ButtonCheckBinding. The root
 * ConstraintLayout is kept privately here because the parent constructor is given only the three
 * child views. executeBindings merely clears the dirty flag, so a binding pass changes no view and
 * the flag only decides what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonRowBinding2 extends ButtonCheckBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids of the three children mapped to slots 1, 2 and 3; slot 0 is the root, found by its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppIds.ViewIds.button, 1);
        sViewsWithIds.put(AppIds.ViewIds.checkBox, 2);
        sViewsWithIds.put(AppIds.ViewIds.label, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ButtonRowBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // Four slots: the root plus the three ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, sViewsWithIds));
    }

    private ButtonRowBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (MaterialButton) bindings[3], (CheckBox) bindings[1], (TextView) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared after it has been found.
        rootLayout.setTag(null);
        setRootTag(view);
        // Queues one pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, as the flag is only compared with zero.
            dirtyFlags = (1L);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
