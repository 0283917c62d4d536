/*
 * Binds a card that shows a title, a subtitle and a LiveStream item. Each of the three setters
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings reads those bits
 * to decide which views to refresh. The flags are shared under this object's lock, and
 * executeBindings copies and clears them first, so a setter that runs during binding schedules a
 * fresh pass instead of being lost. The item drives the avatar image, the badge visibility and the
 * caption text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ViewBindings;

import app.livestream2.LiveStream;

import app.resources.BindingIds;
import app.resources.ViewIds;

public class TrainingCardBinding extends ItemHeaderBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids take slots 6 to 9. Slots 0 to 5 come from binding tags on the card and the five views
     * bound by expressions, whose tags the constructor clears.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(ViewIds.container, 6);
        VIEW_INDEXES.put(ViewIds.background, 7);
        VIEW_INDEXES.put(ViewIds.detailText, 8);
        VIEW_INDEXES.put(ViewIds.cardDivider, 9);
    }

    /**
     * -1 sets every bit, so the first executeBindings refreshes all views as in a full rebind.
     */
    private long dirtyFlags = -1L;

    private TrainingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[2]
                , (CardView) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.card.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TrainingCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_INDEXES));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full pass because every mask in executeBindings includes
            // it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // For a known id, a value of the wrong type fails the cast with ClassCastException. An
        // unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BindingIds.subtitle == localFieldId) {
            setSubtitle((String) variable);
        } else if (BindingIds.title == localFieldId) {
            setTitle((String) variable);
        } else if (BindingIds.item == localFieldId) {
            setItem((LiveStream) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(LiveStream item) {
        // The field is written before the flag is set, so the next executeBindings sees the new
        // value.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textViewTitle = this.title;
        String textViewSubtitle = this.subtitle;
        LiveStream item = this.item;
        String itemTitle = null;
        String itemImageUrl = null;
        boolean itemShowBadge = false;

        // 0x1: subtitle, 0x2: title, 0x4: item, 0x8: full rebind
        if ((dirtyFlags & 0xc) != 0) {

            if (item != null) {
                itemTitle = item.getTitle();
                itemImageUrl = item.getImageUrl();
                itemShowBadge = item.getHasAccess();
            }

            // The badge shows when the item lacks access. With a null item the flag stays false
            // and is flipped to true, so the badge becomes visible while the avatar gets a null
            // URL and the caption gets null text.
            itemShowBadge = !itemShowBadge;
        }
        // 0xa is title (0x2) or full rebind (0x8). For example, after setTitle alone the flags are
        // 0x2, so only this block runs, because 0x2 & 0xc and 0x2 & 0x9 are both 0.
        if ((dirtyFlags & 0xa) != 0) {

            TextViewBindingAdapter.setText(this.titleText, textViewTitle);
        }
        if ((dirtyFlags & 0xc) != 0) {

            ViewBindings.loadImage(this.avatar, itemImageUrl, null);
            ViewBindings.setVisible(this.badge, itemShowBadge);
            TextViewBindingAdapter.setText(this.captionText, itemTitle);
        }
        // 0x9 is subtitle (0x1) or full rebind (0x8).
        if ((dirtyFlags & 0x9) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, textViewSubtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes to the item never trigger a rebind
        // through this method.
        return false;
    }
}
