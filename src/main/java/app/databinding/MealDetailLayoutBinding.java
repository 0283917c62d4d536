/*
 * Binds the meal detail layout to the fields of MealItemLayoutBinding: a back button, a container,
 * five text views, a divider and two constraint layouts. No expressions are evaluated, so the
 * dirty flag only tracks whether a rebind was requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import resources.ViewIds;

public class MealDetailLayoutBinding extends MealItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are resolved by view id; slots 0 and 1 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.divider, 2);
        sViewsWithIds.put(ViewIds.backButton, 3);
        sViewsWithIds.put(ViewIds.valueText3, 4);
        sViewsWithIds.put(ViewIds.subtitleText, 5);
        sViewsWithIds.put(ViewIds.titleText, 6);
        sViewsWithIds.put(ViewIds.container, 7);
        sViewsWithIds.put(ViewIds.valueText2, 8);
        sViewsWithIds.put(ViewIds.valueText1, 9);
    }

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public MealDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MealDetailLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed on as the superclass's root field, and slot 1 is kept privately in
        // mRoot; both lose their binding tags below.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[7], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (View) bindings[2]);
        this.root.setTag(null);
        mRoot = (ConstraintLayout) bindings[1];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all executeBindings does; no view property is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 whether the prior value was 0 or -1, so hasPendingBindings reports true
            // until the next executeBindings.
            mDirtyFlags = 1L;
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
