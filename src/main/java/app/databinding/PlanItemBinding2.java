/*
 * Binds a plan item row to a PageBinding view state, copying seven integers from it onto the child
 * views of a root frame. Setting the view state stores it in the parent's adapter field, raises
 * bit 0x2 and requests a rebind. executeBindings reads every getter once and applies the values on
 * a view-state change or a full refresh. The plan item variable is only stored, with no dirty bit,
 * so it never changes what the views show. Of eighteen slots, sixteen come from tagged views and
 * two from the view ids in the static table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bindings.ViewBindings;
import app.pager.PageBinding;
import res.BindingIds;
import res.ViewIds;

import pl.lanvovio.dietandtraining.core.model.ProductPlanItem;

public class PlanItemBinding2 extends ProductPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_layout, 16);
        sViewsWithIds.put(ViewIds.bottom_layout, 17);
    }
    /**
     * The views below are kept here because the parent does not store them; all but rootFrame are
     * written by executeBindings.
     */
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView captionText;
    private final android.view.View dividerTop;
    private final android.view.View dividerBottom;
    private final android.widget.Space spaceTop;
    private final android.widget.TextView badgeText;
    private final android.widget.LinearLayout leftContainer;
    private final android.widget.Space spaceBottom;
    private final android.widget.LinearLayout rightContainer;
    private final android.widget.LinearLayout actionsLayout;
    private final android.widget.TextView valueText;

    public PlanItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PlanItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the id-mapped layouts from slots 16 and 17 first, then four tagged
        // views, including the list from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.captionText = (android.widget.TextView) bindings[10];
        this.captionText.setTag(null);
        this.dividerTop = (android.view.View) bindings[12];
        this.dividerTop.setTag(null);
        this.dividerBottom = (android.view.View) bindings[14];
        this.dividerBottom.setTag(null);
        this.spaceTop = (android.widget.Space) bindings[2];
        this.spaceTop.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[3];
        this.badgeText.setTag(null);
        this.leftContainer = (android.widget.LinearLayout) bindings[4];
        this.leftContainer.setTag(null);
        this.spaceBottom = (android.widget.Space) bindings[5];
        this.spaceBottom.setTag(null);
        this.rightContainer = (android.widget.LinearLayout) bindings[6];
        this.rightContainer.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[8];
        this.actionsLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[9];
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.itemsList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Dirty bits: 0x2 viewState, 0x4 everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view state is held in the parent's adapter field, which setViewState assigns.
        PageBinding viewState = this.adapter;
        // Mask 0x6 is nonzero on a view-state change (0x2) or a full refresh (0x4). For example,
        // the flags 0x4 set by invalidateAll give 0x4 & 0x6 = 0x4, so the views are updated.
        long viewStateDirty = dirtyFlags & 0x6L;
        int startMarginGet;
        int endMarginGet;
        int nextVisibilityGet;
        int titleResGet;
        int backgroundGet;
        int gravityGet;
        int indicatorVisibilityGet;

        // Getters run only if something changed and a state exists; each value is read once and
        // reused for several views.
        if (viewStateDirty != 0 && viewState != null) {
            // read viewState.startMargin
            startMarginGet = viewState.getStartMargin();
            // read viewState.endMargin
            endMarginGet = viewState.getEndMargin();
            // read viewState.nextVisibility
            nextVisibilityGet = viewState.getNextVisibility();
            // read viewState.titleRes
            titleResGet = viewState.getTitleResId();
            // read viewState.background
            backgroundGet = viewState.getBackgroundColor();
            // read viewState.gravity
            gravityGet = viewState.getGravity();
            // read viewState.indicatorVisibility
            indicatorVisibilityGet = viewState.getIndicatorVisibility();
        } else {
            // A null view state leaves every value at 0, which is still applied below; for
            // setVisibility, 0 is View.VISIBLE, and for setGravity it is Gravity.NO_GRAVITY.
            startMarginGet = 0;
            endMarginGet = 0;
            nextVisibilityGet = 0;
            indicatorVisibilityGet = 0;
            titleResGet = 0;
            backgroundGet = 0;
            gravityGet = 0;
        }
        // Nothing is applied while the mask is clear, so the views keep their last values through
        // any pass that lacks bits 0x2 and 0x4.
        if (viewStateDirty != 0) {
                // The same value is reused across views: startMargin sets three visibilities, and
                // titleRes sets five text colours and two divider backgrounds.
                this.iconView.setImageResource(backgroundGet);
                ViewBindings.setTextColorRes(this.captionText, titleResGet);
                ViewBindings.setBackgroundColorRes(this.dividerTop, titleResGet);
                ViewBindings.setBackgroundColorRes(this.dividerBottom, titleResGet);
                this.spaceTop.setVisibility(startMarginGet);
                this.badgeText.setVisibility(indicatorVisibilityGet);
                this.leftContainer.setVisibility(startMarginGet);
                this.spaceBottom.setVisibility(startMarginGet);
                this.rightContainer.setVisibility(nextVisibilityGet);
                this.actionsLayout.setGravity(gravityGet);
                ViewBindings.setTextColorRes(this.valueText, titleResGet);
                ViewBindings.setTextColorRes(this.subtitleText, titleResGet);
                ViewBindings.setTextColorRes(this.titleText, titleResGet);
                this.itemsList.setVisibility(endMarginGet);
                ViewBindings.setTextColorRes(this.emptyText, titleResGet);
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
        // planItem and viewState are the accepted ids; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BindingIds.planItem == variableId) {
            setPlanItem((ProductPlanItem) variable);
        } else {
            if (BindingIds.viewState != variableId) {
                return false;
            }
            setViewState((PageBinding) variable);
        }
        return true;
    }

    public void setViewState(PageBinding viewState) {
        this.adapter = viewState;
        synchronized(this) {
            // Bit 0x2 is the view-state bit, which executeBindings tests through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the viewState property are notified first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BindingIds.viewState);
        super.requestRebind();
    }

    public void setPlanItem(ProductPlanItem planItem) {
        // Only stored: no dirty bit is set and no rebind is requested, so the views do not change
        // when this is called.
        this.productPlanItem = planItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
