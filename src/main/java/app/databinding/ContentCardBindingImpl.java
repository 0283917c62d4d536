/*
 * Binds an Item.Feature model onto a card screen with an app bar. setModel stores the model, marks
 * it dirty and requests a rebind, and executeBindings later copies the model's image, texts and
 * description flag into the views. A long of dirty bits, guarded by synchronized(this), records
 * what changed between a setter and the next executeBindings: bit 0x1 means the model changed and
 * 0x2 means a full refresh. The view array from mapBindings is indexed by fixed slots: 0 to 8 for
 * bound views and 9 to 15 for views found only by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.feed.Item;
import app.ids.BindingIds;
import app.ids.ViewIds;

public class ContentCardBindingImpl extends ScreenWithAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // There are no included layouts; this table maps view ids to their slots in the bindings
        // array so mapBindings can place views that carry no binding expressions.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.appBar, 9);
        viewsWithIds.put(ViewIds.scrollView, 10);
        viewsWithIds.put(ViewIds.card, 11);
        viewsWithIds.put(ViewIds.contentLayout, 12);
        viewsWithIds.put(ViewIds.iconImage, 13);
        viewsWithIds.put(ViewIds.headerText, 14);
        viewsWithIds.put(ViewIds.dividerTop, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Only the model variable is accepted; returning false for any other id tells the caller
        // the variable does not belong to this layout.
        if (BindingIds.model == localFieldId) {
            setModel((Item.Feature) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(Item.Feature Model) {
        this.model = Model;
        synchronized(this) {
            // The model field is written before the bit is set, so an executeBindings that later
            // clears this bit reads the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2 once
     * the views are in place.
     */
    private long dirtyFlags = -1L;

    private ContentCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[10]
            , (pl.lanvovio.dietandtraining.ui.common.AppBarView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            );
        this.logoView.setTag(null);
        // Slot 0 is the layout root, kept privately because no public field of the parent covers
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.footerText.setTag(null);
        this.dividerBottom.setTag(null);
        // Registers this binding on the root view, then schedules the first bind, which writes
        // every bound view even before a model is set.
        setRootTag(_root);
        invalidateAll();
    }

    public ContentCardBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The slot count 16 must exceed the highest index used in the casts above, which is 15.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 16, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step so a setter that runs during binding
            // marks a fresh change instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Item.Feature model = this.model;

        java.lang.String modelStatusText = null;
        java.lang.String modelSubtitle = null;
        java.lang.String modelTitle = null;
        java.lang.String modelLogoUrl = null;
        java.lang.String modelDescription = null;
        boolean modelVisible = false;

        // Mask 0x3 covers both a model change and a full refresh. With a null model every value
        // keeps its default, so the texts receive null and the five description-dependent views
        // get false from setVisible.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    modelStatusText = model.getSummary();
                    modelSubtitle = model.getSubtitle();
                    modelTitle = model.getTitle();
                    modelLogoUrl = model.getImage();
                    modelDescription = model.getDescription();
                    modelVisible = model.hasDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.logoView, modelLogoUrl, null);
            TextViewBindingAdapter.setText(this.titleView, modelDescription);
            // hasDescription alone drives the visibility of the subtitle, date, status and count
            // views and the bottom divider, so they appear or disappear together.
            ViewBindings.setVisible(this.subtitleView, modelVisible);
            TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle);
            ViewBindings.setVisible(this.dateView, modelVisible);
            ViewBindings.setVisible(this.statusView, modelVisible);
            TextViewBindingAdapter.setText(this.statusView, modelStatusText);
            ViewBindings.setVisible(this.countView, modelVisible);
            TextViewBindingAdapter.setText(this.footerText, modelTitle);
            ViewBindings.setVisible(this.dividerBottom, modelVisible);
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
            // Overwrites rather than ORs, because the full-refresh bit already makes every view
            // update in the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and there is never a
        // field change to react to.
        return false;
    }
}
