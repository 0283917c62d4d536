/*
 * Binds one product feature onto a card layout. The constructor maps the inflated view tree into a
 * fixed-size array, passes the typed views to the base binding and schedules a first pass.
 * setProduct stores the product, ORs in bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x4. executeBindings takes a copy of the flags and clears them under the lock, reads the
 * product once, and writes the image, visibility and texts whenever either bit is set. The lock on
 * this instance guards dirtyFlags between the setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.feed.Item;
import resources.BR;
import resources.StringIds;
import resources.ViewIds;

public class CardItemBindingImpl extends ProductCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 7 come from these view ids. Slot 0 is the root, and slots 1 to 3 are not listed
     * here, so mapBindings resolves them from the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.productCard, 4);
        viewsWithIds.put(ViewIds.productDetails, 5);
        viewsWithIds.put(ViewIds.productCheck, 6);
        viewsWithIds.put(ViewIds.productBadge, 7);
    }
    private final MaterialCardView cardView;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array length: the root in slot 0 plus slots 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The casts must follow the base constructor's parameter order. A slot passed in the wrong
        // position either fails the cast or binds the wrong view.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // The views cleared here are the root card and the three views that executeBindings writes
        // to.
        this.imageView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.primaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // This runs before any variable is set, so the first pass still fills every view with its
        // null-product defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies inside the 0x5 mask used by executeBindings, so every view is
            // rewritten. Assigning instead of ORing drops any earlier bits, and 0x4 alone already
            // forces the whole pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids this layout does not declare return false. A value of the wrong type throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((Item.Feature) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
    }
    @Override
    public void setProduct(Item.Feature Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x1 marks the product as changed, and executeBindings tests it through the 0x5
            // mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // This schedules a later binding pass instead of binding now, so several setter calls made
        // before that pass share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and the clear happen in one locked step. A setter that runs during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Item.Feature product = this.product;
        boolean productHasReadyDetails = false;
        String productTitle = null;
        String productImageUrl = null;
        String productPriceText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            String productMetaTitle = null;
            String productTimeFramePrice = null;
            if (product != null) {
                productMetaTitle = product.getSummary();
                productTimeFramePrice = product.getSubtitle();
                productTitle = product.getTitle();
                productImageUrl = product.getImage();
                // With a null product all five values keep their defaults: null strings, and
                // false, which hides the primary text.
                productHasReadyDetails = product.hasDescription();
            }
            // This is formatted even for a null product, so both arguments are then null. The
            // subtitle fills the format's first argument and the summary the second.
            productPriceText = this.primaryText.getResources().getString(StringIds.productPriceFormat, productTimeFramePrice, productMetaTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This uses the same 0x5 mask as the block above, so values are written only in passes
            // that computed them.
            ViewBindings.loadImage(this.imageView, productImageUrl, null);
            ViewBindings.setVisible(this.primaryText, productHasReadyDetails);
            TextViewBindingAdapter.setText(this.primaryText, productPriceText);
            TextViewBindingAdapter.setText(this.tertiaryText, productTitle);
        }
    }

    /**
     * The field starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields (local field count 0), so there is nothing
        // to react to and no rebind is requested.
        return false;
    }
}
