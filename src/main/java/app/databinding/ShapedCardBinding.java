/*
 * Binds an avatar card layout whose five views are all located by binding tag, with slot 0 being
 * the CardView root. Setting the item, or invalidating, schedules a rebind that clears the
 * background, the avatar image and stroke, and both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Card binding with a single item variable. Every bound value is a constant empty value.
 */
public class ShapedCardBinding extends AvatarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is mapped by id; every slot from 0 to 4 relies on a binding tag in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.cardview.widget.CardView cardRoot;
    private long mDirtyFlags = -1L;


    private ShapedCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // this.root is an inherited field, distinct from the root parameter handed to setRootTag
        // below.
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; because of the cast, a value of another type under that id
        // throws ClassCastException.
        if (app.BindingIds.item == variableId) {
            setItem((app.feed.Item.AvatarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument is never read; each call only sets bit 0x1 and requests a rebind, so repeated
     * calls just repeat the same clearing pass.
     */
    @Override
    public void setItem(app.feed.Item.AvatarItem Item) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 comes from setItem and bit 0x2 from invalidateAll; either one triggers the pass
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
                // the item is not stored, so every bound value is cleared
                this.root.setBackgroundResource(0);
                // Resource id 0 removes the background and the avatar image, and null clears the
                // stroke color and both texts.
                this.avatar.setImageResource(0);
                this.avatar.setStrokeColor(null);
                this.nameText.setText((CharSequence) null);
                this.dateText.setText((CharSequence) null);
        }
    }

    public ShapedCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
