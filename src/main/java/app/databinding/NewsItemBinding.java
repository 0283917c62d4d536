/*
 * Binds an article item onto a card with an icon image and a label text, filling them from the
 * item's image URL and title. setItem stores the item, sets dirty bit 0 and requests a rebind,
 * while invalidateAll sets bit 1. executeBindings takes and clears the flags under a lock, then
 * pushes the values if either bit was set. No id map is given, so the three views are found only
 * through their binding tags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.feed.Item;

public class NewsItemBinding extends ItemCardBaseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts EMPTY_BINDING = null;
    private static final android.util.SparseIntArray EMPTY_VIEW_MAP = null;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding
     * runs.
     */
    private long pendingFlags = -1L;
    
    private NewsItemBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] map) {
        super(component, root, 0, (androidx.cardview.widget.CardView) map[0], (androidx.appcompat.widget.AppCompatImageView) map[1], (com.google.android.material.textview.MaterialTextView) map[2]);
        
        cardView.setTag(null);
        iconImage.setTag(null);
        labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Only the item id is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        boolean handled = false;
        
        if(AppIds.BindingIds.item == id) {
            setItem((Item.ArticleItem) value);
            handled = true;
        }
        
        return handled;
    }

    @Override
    public void setItem(Item.ArticleItem item) {
        this.item = item;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        // notifyPropertyChanged lets observers of this binding see the item change, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(AppIds.BindingIds.item); super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long snapshot;
        
        synchronized(this) {
            // Reading and resetting the flags in one synchronized block means a setItem that races
            // with this pass leaves its bit set for the next pass instead of losing it.
            snapshot = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Item.ArticleItem item = this.item;
        
        // bit 0: item changed, bit 1: everything invalidated
        long aliasedFlags = snapshot & 3L;
        String title = null;
        String imageUrl = null;
        
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the first pass
        // binds even before setItem. After setItem the flags are 3 or 1, which are also non-zero.
        if(aliasedFlags != 0L) {
            // A null item still binds: the title and URL stay null, so the label gets null text
            // and loadImage gets a null URL.
            if(item != null) {
                title = item.getTitle();
                imageUrl = item.getImage();
            }
        }
        
        if(aliasedFlags != 0L) {
            // The third argument to loadImage is null on every call here.
            ViewBindings.loadImage(this.iconImage, imageUrl, null);
            
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        
        synchronized(this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    public NewsItemBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        // Three slots: the card at 0, the icon at 1 and the label at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, EMPTY_BINDING, EMPTY_VIEW_MAP));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
