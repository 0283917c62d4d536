/*
 * Binds a fixed confetti screen layout that has no variables. The public constructor walks the
 * view tree into a 15-slot array, and the private constructor casts each slot to its widget type
 * and passes it to the superclass. The dirty-flag methods only track whether a rebind was
 * requested, because no variables or observable fields are bound. executeBindings therefore clears
 * the pending state and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import nl.dionsegijn.konfetti.KonfettiView;

public class ConfettiBinding extends ConfettiScreenBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 1 to 14. Slot 0 is not listed here and holds the root
     * ConstraintLayout.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(ViewIds.confettiView, 1);
        VIEW_INDEXES.put(ViewIds.rightIcon, 2);
        VIEW_INDEXES.put(ViewIds.leftIcon, 3);
        VIEW_INDEXES.put(ViewIds.titleText, 4);
        VIEW_INDEXES.put(ViewIds.contentLayout, 5);
        VIEW_INDEXES.put(ViewIds.captionText, 6);
        VIEW_INDEXES.put(ViewIds.bottomRow, 7);
        VIEW_INDEXES.put(ViewIds.middleRow, 8);
        VIEW_INDEXES.put(ViewIds.valueText, 9);
        VIEW_INDEXES.put(ViewIds.labelText, 10);
        VIEW_INDEXES.put(ViewIds.hintText, 11);
        VIEW_INDEXES.put(ViewIds.topRow, 12);
        VIEW_INDEXES.put(ViewIds.subtitleText, 13);
        VIEW_INDEXES.put(ViewIds.confirmButton, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    private ConfettiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[14]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (KonfettiView) bindings[1]
        );
        // Removes the layout tag that inflation left on this view. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ConfettiBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root at slot 0 plus the 14 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_INDEXES));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses and marks a full rebind; requestRebind then
            // schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {

        // Accepts any id and stores nothing, so callers are told a variable was set even though no
        // view depends on it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
