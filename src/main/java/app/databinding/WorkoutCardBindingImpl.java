/*
 * Binds a Teaser to a workout card. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later reads the item's duration, name, description and thumbnail URL
 * into the views. mapBindings fills seven slots: the root and four tagged views at 0 to 4, and the
 * card and badge icon at 5 and 6 by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.ids.VariableIds;
import app.ids.ViewIds;
import app.res.provider.DurationFormatter2;
import app.training.Teaser;

public class WorkoutCardBindingImpl extends WorkoutCardBinding {
    private static final IncludedLayouts variableTable;

    static {
        variableTable = null;
    }

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.card, 5);
        viewIdMap.put(ViewIds.badge_icon, 6);
    }

    /**
     * Bit 0x1 marks that item changed, and bit 0x2 marks a full invalidate. The -1 start value is
     * replaced with 2 by the constructor's invalidateAll.
     */
    private long pendingFlags = -1L;

    private WorkoutCardBindingImpl(DataBindingComponent bindingController, View root, Object[] views) {
        super(bindingController, root, 0
            , (ConstraintLayout) views[0]
            , (CardView) views[5]
            , (ImageView) views[1]
            , (ImageView) views[6]
            , (TextView) views[4]
            , (TextView) views[2]
            , (TextView) views[3]
        );
        // Only the five views found without viewIdMap have their tags cleared; card and badgeIcon
        // are left untouched.
        this.cardRoot.setTag(null);
        this.thumbnail.setTag(null);
        this.nameText.setTag(null);
        this.durationText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean conditionMet;
        // Only the item variable is accepted; any other id returns false.
        if (VariableIds.item == variableId) {
            setItem(((Teaser) value));
            conditionMet = true;
        } else {
            conditionMet = false;
        }
        return conditionMet;
    }

    @Override
    public void setItem(Teaser item) {
        // The field is assigned before the dirty bit and the rebind request, so the scheduled
        // executeBindings reads this item.
        this.item = item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setItem arriving during binding
            // sets a fresh bit and gets its own pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        java.lang.String thumbnailUrl = null;
        java.lang.String itemName = null;
        int itemDuration = 0;
        java.lang.String formatedDuration = null;
        java.lang.String itemDescription = null;
        app.training.Teaser item = this.item;

        // Mask 0x3 covers both bits. For example, flags are 2 after construction, and 2 & 3 = 2,
        // so the views are bound even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the duration stays 0 and the strings stay null, yet format(0)
                // still runs, so durationText shows whatever DurationFormatter2 returns for 0.
                if (item != null) {
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.thumbnailUrl
                    thumbnailUrl = item.getThumbnailUrl();
                }


                // read DurationFormatter2.format(item.duration)
                formatedDuration = DurationFormatter2.format(itemDuration);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImage(this.thumbnail, thumbnailUrl, null);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.durationText, formatedDuration);
            TextViewBindingAdapter.setText(this.detailText, itemDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, dropping any pending 0x1; either bit leads to the same full
                // rebind, because executeBindings tests them together.
                this.pendingFlags = 2;
        }
        requestRebind();
    }

    public WorkoutCardBindingImpl(DataBindingComponent bindingController, View root) {
        this(bindingController, root, ViewDataBinding.mapBindings(bindingController, root, 7, variableTable, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
