/*
 * Renders an ActivityItem into the activity item views with a dirty-bit scheme. setItem stores the
 * item, sets bit 1 and requests a rebind; invalidateAll sets bit 2; executeBindings reads and
 * clears the flags under the lock and, when either bit is set, copies the item's fields into the
 * views. A null item leaves every value at its default, so the texts are cleared apart from the
 * formatted zero duration, the icon image is hidden and the badge loader gets a null URL. The lock
 * guards only dirtyFlags; reading the item and updating views happen outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.res.provider.DurationFormatter2;
import app.training.ActivityItem;

public class ActivityItemBindingImpl extends ActivityItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views with no binding expression, found by id and placed in the mapBindings array: card in
     * slot 6 and actionImage in slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppIds.ViewIds.card, 6);
        sViewsWithIds.put(AppIds.ViewIds.actionImage, 7);
    }

    /**
     * Bit 1 means the item changed and bit 2 means a full refresh was asked for; read and written
     * only while synchronized on this.
     */
    private long dirtyFlags;

    public ActivityItemBindingImpl(DataBindingComponent component, View view) {
        // Eight slots are collected from the view tree: bound views are found by their binding
        // tags, the two ids above by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, sViewsWithIds));
    }

    private ActivityItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order comes from the layout: 0 root, 1 badge, 2 icon, 3 duration, 4 name, 5
        // description, 6 card, 7 action image.
        super(component, view, 0, (ConstraintLayout) bindings[0], (CardView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        dirtyFlags = ((long) (-1));
        // The binding tags used to locate the bound views are cleared once those views are
        // resolved.
        itemLayout.setTag(null);
        iconImage.setTag(null);
        badgeImage.setTag(null);
        descriptionText.setTag(null);
        durationText.setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        // Queues a first binding pass so the views show the initial null-item state.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object bindingObject) {
        boolean handled;

        // Only the item variable id is applied; any other id returns false so the caller knows
        // nothing was set.
        if (AppIds.BindingIds.item == i) {
            setItem((ActivityItem) bindingObject);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItem(@Nullable ActivityItem item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full-refresh bit intact.
            dirtyFlags |= 1L;
        }

        // Observers of this binding are told the item changed before the rebind is queued.
        this.notifyPropertyChanged(AppIds.BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        ActivityItem item;
        boolean hasIcon;
        String source;
        int duration;
        String formattedDuration;
        String icon;
        String value;
        synchronized (this) {
            // Copying and zeroing under the lock means a setItem arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        item = this.item;
        duration = 0;
        formattedDuration = null;
        hasIcon = false;
        icon = null;
        source = null;
        value = null;
        // Mask 3 covers both the item bit and the refresh bit; after invalidateAll the flags are
        // 2, and 2 & 3 = 2, so every view is updated.
        long dirtyFlags = dirtyFlag & 3L;

        if (dirtyFlags != 0L) {
            if (item != null) {
                icon = item.getIcon();
                hasIcon = item.isCompleted();
                duration = item.getDuration();
                source = item.getDescription();
                value = item.getName();
            }

            // Runs even when item is null, in which case the duration text shows the formatted
            // value of 0.
            formattedDuration = DurationFormatter2.format(duration);
            // from here on duration holds the visibility flag of the icon image
            duration = hasIcon ? 1 : 0;
        }
        if (dirtyFlags != 0L) {
            ViewBindings.setVisible(iconImage, duration != 0);
            // The item's icon URL goes to badgeImage, while iconImage only follows isCompleted.
            ViewBindings.loadImage(badgeImage, icon, null);
            TextViewBindingAdapter.setText(descriptionText, source);
            TextViewBindingAdapter.setText(durationText, formattedDuration);
            TextViewBindingAdapter.setText(nameText, value);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a change until the pass that consumes it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 1, but bit 2 alone passes the mask in
            // executeBindings, so no view is skipped.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
