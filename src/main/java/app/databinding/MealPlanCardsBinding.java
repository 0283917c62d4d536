/*
 * Concrete binding for a layout with a FrameLayout root, a header with a title and image, four
 * cards that each hold a text view, and a confirm button; these views are passed up to
 * CardGridBindingBase. Nothing is bound to data. The root is found at slot 0 and every other view
 * through the id map in the static block, so the constructor only sorts them into the base-class
 * parameters. The dirty flag only records a pending rebind: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class MealPlanCardsBinding extends CardGridBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public MealPlanCardsBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 and the twelve mapped ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MealPlanCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The cards come as 4, 8,
        // 6, 10 (one, two, three, four), then the button at 12, the content layout at 1 and the
        // image at 3. The texts follow as 5, 9, 7, 11, with the title at 2 last.
        super(bindingComponent, root, 0, (CardView) bindings[4], (CardView) bindings[8], (CardView) bindings[6], (CardView) bindings[10], (Button) bindings[12], (ConstraintLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[2]);
        // The base class has no field for the root frame, so it is kept here.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, because the layout declares no variables.
        return true;
    }

    static {
        // Slots 1 to 12 must stay in step with the casts in the constructor. For example, moving
        // confirm_button away from 12 would make the Button cast read a different view.
        sViewsWithIds.put(ViewIds.content_layout, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.header_image, 3);
        sViewsWithIds.put(ViewIds.card_one, 4);
        sViewsWithIds.put(ViewIds.card_one_text, 5);
        sViewsWithIds.put(ViewIds.card_three, 6);
        sViewsWithIds.put(ViewIds.card_three_text, 7);
        sViewsWithIds.put(ViewIds.card_two, 8);
        sViewsWithIds.put(ViewIds.card_two_text, 9);
        sViewsWithIds.put(ViewIds.card_four, 10);
        sViewsWithIds.put(ViewIds.card_four_text, 11);
        sViewsWithIds.put(ViewIds.confirm_button, 12);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
