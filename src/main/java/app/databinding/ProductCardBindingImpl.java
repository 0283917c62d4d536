/*
 * Binds an Achievement item into a card. setItem stores it, marks bit 0x1 and requests a rebind,
 * and executeBindings copies its image URL, image resource, achieved message and name into the
 * icon and two text views. invalidateAll sets bit 0x2 for a full refresh, and mask 0x3 makes
 * either bit update all three views together. The decoration image and action button are located
 * by id in slots 4 and 5 but are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.achievement.Achievement;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.ids.BindingIds;
import app.ids.ViewIds;

public class ProductCardBindingImpl extends PlanItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.decorationImage, 4);
        viewsWithIds.put(ViewIds.actionButton, 5);
    }
    private final androidx.core.widget.NestedScrollView scrollView;

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Only the item variable is accepted; any other id returns false so the caller knows it is
        // not part of this layout.
        if (BindingIds.item == localFieldId) {
            setItem((Achievement) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(Achievement Item) {
        this.item = Item;
        synchronized(this) {
            // The item is stored before the bit is set, so a pass that clears this bit reads the
            // new item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    private ProductCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.iconView.setTag(null);
        // Slot 0 is the scroll view at the layout root, kept privately since the parent exposes no
        // field for it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public ProductCardBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The slot count 6 must exceed the highest index used in the casts above, which is 5.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step so an item set during binding is
            // picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Achievement item = this.item;

        java.lang.String stringItemName = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemAchievedMessage = null;
        java.lang.Integer itemImageRes = null;

        // With a null item all four values stay null, so both texts are set to null and loadImage
        // receives a null URL and a null resource.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    stringItemName = item.getName();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.achievedMessage
                    itemAchievedMessage = item.getAchievedMessage();
                    // read item.imageRes
                    itemImageRes = item.getImageRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL and the resource id go to loadImage together, with the URL as the second
            // argument and the resource as the third.
            ViewBindings.loadImage(this.iconView, itemImageUrl, itemImageRes);
            // nameText shows the achieved message while valueText shows the item name.
            TextViewBindingAdapter.setText(this.nameText, itemAchievedMessage);
            TextViewBindingAdapter.setText(this.valueText, stringItemName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x2 already makes mask 0x3 match and refresh every
            // view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and this never requests
        // a rebind.
        return false;
    }
}
