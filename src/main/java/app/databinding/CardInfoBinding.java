/*
 * Binds a card layout that has no variables: the constructor maps fourteen views by index, hands
 * them to the parent binding and then leaves them untouched, since executeBindings only clears the
 * dirty flags. Indexes 1 to 13 come from view ids registered in the static table, and index 0 is
 * the card itself. setVariable accepts any id and onFieldChange ignores every change, so the only
 * state is the dirty mask that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class CardInfoBinding extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not in this
     * table; it holds the card that is passed on as cardView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card_content, 1);
        sViewsWithIds.put(ViewIds.top_divider, 2);
        sViewsWithIds.put(ViewIds.card_image, 3);
        sViewsWithIds.put(ViewIds.card_title, 4);
        sViewsWithIds.put(ViewIds.card_icon, 5);
        sViewsWithIds.put(ViewIds.card_subtitle, 6);
        sViewsWithIds.put(ViewIds.first_value, 7);
        sViewsWithIds.put(ViewIds.third_divider, 8);
        sViewsWithIds.put(ViewIds.second_value, 9);
        sViewsWithIds.put(ViewIds.second_divider, 10);
        sViewsWithIds.put(ViewIds.third_value, 11);
        sViewsWithIds.put(ViewIds.first_divider, 12);
        sViewsWithIds.put(ViewIds.card_footer, 13);
    }

    public CardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order. For example, slot 1
        // comes first and the root card from slot 0 comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The all-ones value is replaced by 0x1 when the constructor calls invalidateAll, because
     * field initializers run before the rest of the constructor body.
     */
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
