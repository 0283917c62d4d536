/*
 * Binds an ActivityItem to a card row. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later reads the icon, description, name and formatted duration and
 * pushes them into four views. mapBindings fills an 11-slot array: slot 0 is the LinearLayout
 * root, slots 1 to 4 are the views with binding expressions, and slots 5 to 10 are the id-only
 * views listed in sViewsWithIds. Dirty bits are read and cleared under this object's lock, so a
 * setter call made during a pass is kept for the following pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.training.ActivityItem;

import res.BindingIds;
import res.ViewIds;

public class ItemCardBindingImpl extends ItemCardBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the slot for each id-only view. The constructor casts bindings[5] to iconCard,
        // bindings[7] to colorCard and so on, so these numbers must match the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon_card, 5);
        sViewsWithIds.put(ViewIds.card_layout, 6);
        sViewsWithIds.put(ViewIds.color_card, 7);
        sViewsWithIds.put(ViewIds.divider_view, 8);
        sViewsWithIds.put(ViewIds.icon_view, 9);
        sViewsWithIds.put(ViewIds.status_icon, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 0x1 marks a new item and 0x2 a full invalidation. The initial -1 holds every bit until
     * invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The expression views in slots 1 to 4
        // go to arrowView, statusText, priceText and nameText in that order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (CardView) bindings[5]
            , (CardView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[8]
            );
        // Only views with binding expressions carry layout processor tags, so only these and the
        // root are cleared.
        this.arrowView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);

        // invalidate all binding fields and request rebind
        invalidateAll();
    }

    // to check for rebind requests of any dynamic binding field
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.item is accepted. Any other id returns false and stores nothing.
        if (BindingIds.item == variableId) {
            setItem((ActivityItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ActivityItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps an earlier 0x2 pending, so a later setItem does not narrow a full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityItem item = this.item;
        java.lang.String itemIcon = null;
        java.lang.String itemDescription = null;
        java.lang.String itemName = null;
        java.lang.String itemPrice = null;
        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3
        // = 0x2, so the views are filled even if setItem was never called, with every string null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null. The three texts are then emptied and
                // loadImage gets a null icon.
                if (item != null) {
                    // read Item.icon
                    itemIcon = item.getIcon();
                    // read Item.description
                    itemDescription = item.getDescription();
                    // read Item.name
                    itemName = item.getName();
                    // read Item.duration, formatted
                    itemPrice = app.res.provider.DurationFormatter2.format(item.getDuration());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping: arrowView receives the icon, nameText the description, priceText the
            // formatted duration and statusText the name. To move a value, change the getter or
            // the target view here.
            ViewBindings.loadImage(this.arrowView, itemIcon, null);
            TextViewBindingAdapter.setText(this.nameText, itemDescription);
            TextViewBindingAdapter.setText(this.priceText, itemPrice);
            TextViewBindingAdapter.setText(this.statusText, itemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
