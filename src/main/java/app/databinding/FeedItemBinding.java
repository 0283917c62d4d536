/*
 * Binds a ProfileData.Article and a FeedView listener to a feed item made of cards, an image and
 * several texts, and routes two kinds of click back to the listener. Each setter records a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * updates the article views when the article bit or the full-rebind bit is set, and attaches click
 * listeners only on a full rebind. The two IndexedClickListener objects are built with this
 * binding as callback and with the ids 1 and 2 that onItemClick switches on; onItemClick reads the
 * current listener and article at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.ui.click.IndexedClickListener;
import app.label.Label;
import fitness.model.ProfileData;
import pl.lanvovio.dietandtraining.ui.FeedView;
import resources.BindingIds;
import resources.ViewIds;

public class FeedItemBinding extends FeedLayoutBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers three views found by id in slots 8, 9 and 10; mapBindings fills the other
        // slots of the 11-slot array.
        sViewsWithIds.put(ViewIds.feedLabel, 8);
        sViewsWithIds.put(ViewIds.feedCard, 9);
        sViewsWithIds.put(ViewIds.feedSubtitle, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener expandListener;
    /**
     * Carries id 1, the case in onItemClick that calls onLikeClicked; executeBindings sets it on
     * title.
     */
    private final View.OnClickListener collapseListener;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4. Bit
     * 0x1 tracks the article, 0x2 the listener and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FeedItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to FeedLayoutBinding in its parameter order, so slot 2 is passed first and slot
        // 9 second. Slot 0, the root, is kept here as rootLayout.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[2]
                , (MaterialCardView) bindings[9]
                , (MaterialCardView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.card1.setTag(null);
        this.card3.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);

        setRootTag(root);
        // The listeners are created before invalidateAll, so they exist before any binding pass
        // attaches them to card1 and title.
        expandListener = new IndexedClickListener(this, 2);
        collapseListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for either id throws ClassCastException. Unknown ids return
        // false so the caller knows nothing was set.
        if (BindingIds.callbacks == variableId) {
            setCallbacks((ProfileData.Article) variable);
        }
        else if (BindingIds.clickListener == variableId) {
            setClickListener((FeedView.Companion.FeedListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable ProfileData.Article item) {
        this.callbacks = item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh every article-driven view but not the click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.callbacks);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable FeedView.Companion.FeedListener item) {
        this.clickListener = item;
        synchronized(this) {
            // No view reads bit 0x2; the new listener takes effect because onItemClick reads the
            // field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                FeedView.Companion.FeedListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // With no listener the like click is ignored.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onLikeClicked();
                }
                break;
            }
            case 2: {
                ProfileData.Article callbacks = this.callbacks;
                FeedView.Companion.FeedListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null && item != null
                boolean clickListenerItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;

                int itemId = 0;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                itemJavaLangObjectNull = (callbacks) != (null);
                // Both the listener and the article must be present. For example, a click with a
                // listener but no article yet does nothing.
                clickListenerItemJavaLangObjectNull = (clickListenerJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (clickListenerItemJavaLangObjectNull) {
                    itemId = callbacks.getId();

                    clickListener.onImageClicked(itemId);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileData.Article objectItem = this.callbacks;
        Label itemImage = null;
        boolean itemImageNonNull = false;
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImageText = null;
        java.lang.String itemPhoto = null;

        // Mask 0x5 is the article bit 0x1 plus the full-rebind bit 0x4. A change of only the
        // listener (0x2) skips the article reads.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null article every value stays null and itemImageNonNull is false, so the
            // texts are set to null and card3 receives visibility false.
            if (objectItem != null) {
                // read item.image
                itemImage = objectItem.getImage();
                // read item.content
                itemContent = objectItem.getContent();
                // read item.title
                itemTitle = objectItem.getTitle();
                // read item.photo
                itemPhoto = objectItem.getPhoto();
            }

            // read item.image != null
            itemImageNonNull = (itemImage) != (null);
            // The label text is read only from a present image; otherwise label2 gets null.
            if(itemImageNonNull) {
                // read item.image.getText()
                itemImageText = itemImage.getText();
            }
        }
        // Listeners are attached only on a full rebind, since they are fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.card1.setOnClickListener(this.expandListener);
            this.title.setOnClickListener(this.collapseListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setCardBackground(this.card3, itemImage);
            // card3's visibility follows whether the article has an image.
            ViewBindings.setVisible(this.card3, itemImageNonNull);
            ViewBindings.loadImage(this.image, itemPhoto, null);
            TextViewBindingAdapter.setText(this.subtitle1, itemContent);
            TextViewBindingAdapter.setText(this.label2, itemImageText);
            ViewBindings.setTextColor(this.label2, itemImage);
            TextViewBindingAdapter.setText(this.label3, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): callbacks
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
