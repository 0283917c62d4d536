/*
 * Concrete binding for a ConstraintLayout card screen with two nested cards, images, labels, a
 * side frame, an icon and a button. mapBindings walks the tree into a fourteen-slot array, placing
 * each view whose id is in viewIdMap at its listed index and the root at 0. The private
 * constructor casts thirteen slots into the ProfileCardBinding constructor and keeps slot 0 as
 * constraintRoot. Binding state is a single dirtyFlags value that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.ViewIds;

public class CardLayoutBinding extends ProfileCardBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Thirteen ids take slots 1 to 13; with the root at 0 that gives the size of 14 passed to
        // mapBindings.
        viewIdMap.put(ViewIds.cardPrimaryText, 1);
        viewIdMap.put(ViewIds.cardTop, 2);
        viewIdMap.put(ViewIds.innerLayout, 3);
        viewIdMap.put(ViewIds.cardBottom, 4);
        viewIdMap.put(ViewIds.imageTop, 5);
        viewIdMap.put(ViewIds.labelBottom, 6);
        viewIdMap.put(ViewIds.labelTop, 7);
        viewIdMap.put(ViewIds.imageBottom, 8);
        viewIdMap.put(ViewIds.labelRight, 9);
        viewIdMap.put(ViewIds.labelLeft, 10);
        viewIdMap.put(ViewIds.sideFrame, 11);
        viewIdMap.put(ViewIds.iconImage, 12);
        viewIdMap.put(ViewIds.actionButton, 13);
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    public CardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                includes, viewIdMap));
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the superclass's parameter order, not slot order: ViewIds.sideFrame
        // maps to 11, so the FrameLayout found there is the first view passed, and labelTop at
        // slot 7 is the second. Changing a viewIdMap index without changing the matching index
        // here would hand the wrong view to the superclass or fail a cast.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.Button) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        // The root is kept only as a private field; its tag is cleared before setRootTag attaches
        // the binding to the root.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; the run only records that no bindings remain pending.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
