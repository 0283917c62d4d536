/*
 * Binds a card item layout that declares no variables. The constructor maps the view tree into six
 * slots, hands slots 1 to 5 to the superclass and keeps slot 0 as the root. The dirty flags only
 * record whether the first binding pass has run, so executeBindings just clears them and writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding4 extends CardItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root itself, located
        // by its binding tag.
        sViewsWithIds.put(app.ViewIds.itemCard, 1);
        sViewsWithIds.put(app.ViewIds.itemContent, 2);
        sViewsWithIds.put(app.ViewIds.itemTitle, 3);
        sViewsWithIds.put(app.ViewIds.itemSubtitle, 4);
        sViewsWithIds.put(app.ViewIds.itemImage, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit is set before the constructor calls invalidateAll; 0 means nothing
     * is pending.
     */
    private long mDirtyFlags = -1L;


    /**
     * The casts must match the slot numbers in sViewsWithIds; for example, the itemCard id maps to
     * slot 1, which is cast to CardView.
     */
    private CardItemBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * With no variables declared, any id is accepted and true is returned without storing
     * anything.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public CardItemBinding4(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
