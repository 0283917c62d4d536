/*
 * Binds a plan summary card to a SummaryItem and a ClickHandler. The constructor maps eighteen
 * slots across the root views, wires three IndexedClickListener instances that call back into
 * onItemClick with ids 1 to 3, and marks everything dirty. setItem and setHandler store the value,
 * raise their dirty bit and request a rebind. executeBindings then formats the value text from the
 * item and, on the full pass only, attaches the click listeners. Clicks reach whichever handler is
 * current at click time, so changing the handler needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.click.IndexedClickListener;
import app.ui.constraint.ClickHandler;
import res.BindingIds;
import res.StringIds;
import res.ViewIds;
import summary.SummaryItem;

public class PlanDetailBinding extends PlanDetailBindingBase implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 17 are views found by id; slots 0 to 6 are the views whose tags the constructor
     * resets.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon_view, 7);
        sViewsWithIds.put(ViewIds.root_layout, 8);
        sViewsWithIds.put(ViewIds.progress_indicator, 9);
        sViewsWithIds.put(ViewIds.footer_layout, 10);
        sViewsWithIds.put(ViewIds.value_ticker, 11);
        sViewsWithIds.put(ViewIds.third_text, 12);
        sViewsWithIds.put(ViewIds.content_layout, 13);
        sViewsWithIds.put(ViewIds.subtitle_text, 14);
        sViewsWithIds.put(ViewIds.unit_text, 15);
        sViewsWithIds.put(ViewIds.detail_text, 16);
        sViewsWithIds.put(ViewIds.overlay_frame, 17);
    }
    private final android.view.View.OnClickListener onPrimaryClick;
    private final android.view.View.OnClickListener onThirdClick;
    private final android.view.View.OnClickListener onSecondaryClick;

    /**
     * Takes several root views; the first becomes the binding's root, and setRootTag marks all of
     * them.
     */
    public PlanDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private PlanDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            );
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.captionText.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(roots);
        // The listener id decides the callback: 2 calls onPrimary, 3 calls onCancel and 1 calls
        // onSecondary, as dispatched in onItemClick.
        onPrimaryClick = new IndexedClickListener(this, 2);
        onThirdClick = new IndexedClickListener(this, 3);
        onSecondaryClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    // Dirty bits: 0x1 handler, 0x2 item, 0x4 everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so setters running during this pass raise
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryItem item = this.item;
        int itemPlansCount = 0;
        java.lang.String itemIngredient = null;
        java.lang.String androidResourceResources1Value = null;

        // Mask 0x6 covers an item change or a full refresh. For example, after setItem alone the
        // flags are 0x2: 0x2 & 0x6 is nonzero, so the text is rebuilt, while 0x2 & 0x4 is zero, so
        // the listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, the format receives 0 and null for its two arguments.
                if (item != null) {
                    // read item.value
                    itemPlansCount = item.getValue();
                    // read item.text
                    itemIngredient = item.getText();
                }
                androidResourceResources1Value = valueText.getResources().getString(StringIds.meal_schedule, itemPlansCount, itemIngredient);
        }
        // Listeners are set only on the full pass, since they read the handler field at click time
        // and never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonPrimary.setOnClickListener(onPrimaryClick);
            this.buttonSecondary.setOnClickListener(onSecondaryClick);
            this.contentText.setOnClickListener(onThirdClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, androidResourceResources1Value);
        }
    }
    @Override
    public final void onItemClick(int id, android.view.View view) {
        // Any id other than 1, 2 or 3 does nothing, and a null handler skips the call.
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    ClickHandler handler = this.handler;
                    if (handler != null) {
                        handler.onCancel();
                    }
                }
            } else {
                ClickHandler handler = this.handler;
                if (handler != null) {
                    handler.onPrimary();
                }
            }
        } else {
            ClickHandler handler = this.handler;
            if (handler != null) {
                handler.onSecondary();
            }
        }
    }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.handler == variableId) {
            setHandler((ClickHandler) variable);
        } else {
            if (BindingIds.item != variableId) {
                return false;
            }
            setItem((SummaryItem) variable);
        }
        return true;
    }

    @Override
    public void setItem(SummaryItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 marks the item; executeBindings checks it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(ClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 marks the handler; no block in executeBindings tests it, because the
            // listeners fetch the handler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
