/*
 * Shows one achievement as a card with an image, a name and a transparency that marks whether it
 * is unlocked. setItem or setVariable stores the model and sets dirty bit 0x1; invalidateAll sets
 * bit 0x2; both request a rebind. executeBindings then takes and clears the flags under the lock
 * and, when either bit is set, reads the model and writes the image, the text and the card alpha.
 * mapBindings fills four slots with no id table: root, card, icon and label at 0 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.achievements.AchievementModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import res.BR;

public class ItemCardBinding5 extends CallbackImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id table, mapBindings fills the four slots without any id lookup.
     */
    private static final SparseIntArray viewIndexes = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.cardview.widget.CardView cardView;
    /**
     * -1 sets every bit, so a pass is pending before invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    private ItemCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Each view's tag is cleared once its slot has been filled.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this binding has no such variable. A
        // value of the wrong type for BR.item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((AchievementModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item is accepted, and then executeBindings() binds null text and null image with alpha 0.3.
     */
    public void setItem(AchievementModel Item) {
        // callback is the inherited field that executeBindings later reads as the item.
        this.callback = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that item changed before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // Applies the item's image, name and unlocked state to the views.
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits, which the next pass will see.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AchievementModel item = this.callback;
        String itemName = null;
        String itemImage = null;
        float itemUnlockedDiffers = 0;
        boolean ItemUnlocked = false;

        // Mask 0x3 covers both setItem (0x1) and invalidateAll (0x2). Example: a model with
        // unlocked true gives alpha 1.0, and unlocked false gives 0.3. A null model leaves name
        // and image null and unlocked false, so the card is drawn at 0.3.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.unlocked
                ItemUnlocked = item.isUnlocked();
                // read item.image
                itemImage = item.getImage();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (ItemUnlocked) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read item.unlocked ? 1.0f : 0.3f
            itemUnlockedDiffers = ItemUnlocked ? 1.0f : 0.3f;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImage(this.iconView, itemImage, null);
            TextViewBindingAdapter.setText(this.labelText, itemName);
            // View.setAlpha exists from API 11, so on older builds the alpha is skipped while
            // image and text are still set.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.cardView.setAlpha(itemUnlockedDiffers);
            }
        }
    }

    // Tells whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, since every check in executeBindings uses mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ItemCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
