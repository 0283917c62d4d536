/*
 * Fills a card from one DetailedItem: the image path goes through the app's image loader and two
 * strings go to the text views. setItem stores the item, raises bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later snapshots and clears the bits under the
 * lock. When either bit is set, it reads the item's fields and pushes them into the views. A null
 * item leaves all three values null, so null is what the loader and both text views receive.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.feed.Item;

/**
 * Shows one DetailedItem in a card: image path to the image view, subtitle to the title view
 * and title to the subtitle view.
 */
public class CardTextBindingImpl extends ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id table, all four views are found through the binding tags the layout carries, in
     * slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    // 0x1: item changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;
    public CardTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private CardTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags removes the layout's binding markers from the views once they have
        // been mapped.
        this.card.setTag(null);
        this.image.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the item variable id is accepted; any other id returns false. A value that is
            // not a DetailedItem throws ClassCastException at the cast.
            if (app.BindingIds.item == variableId) {
                setItem((Item.DetailedItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item.DetailedItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so an update that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost. Example: right after
        // construction the flags are 0x2; setItem ORs in 0x1 to make 0x3; this pass reads 0x3,
        // both masked checks pass, and the field is left at 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemImagePath = null;
        java.lang.String titleDescription = null;
        app.feed.Item.DetailedItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemImagePath = item.getImage();
                    titleDescription = item.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.bindings.ViewBindings.loadImage(this.image, itemImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
