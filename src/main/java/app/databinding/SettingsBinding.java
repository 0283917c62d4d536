/*
 * Binds a settings layout that has more than one root view. The public constructor maps all roots
 * into 29 slots. The private constructor casts each slot to the widget type the superclass expects
 * and gives the first root as the main root. No variables or observable fields exist, so the
 * dirty-flag methods only track whether a rebind was requested, and executeBindings just clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources.ViewIds;

public class SettingsBinding extends WorkoutDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids cover slots 2 to 28. Slots 0 and 1 are not listed here; they are filled from views that
     * carry binding tags, a TextView and a MaterialCardView, whose tags the constructor clears.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(ViewIds.cardContentLayout, 2);
        VIEW_INDEXES.put(ViewIds.toggleIcon, 3);
        VIEW_INDEXES.put(ViewIds.toggle, 4);
        VIEW_INDEXES.put(ViewIds.toggleDivider, 5);
        VIEW_INDEXES.put(ViewIds.rootLayout, 6);
        VIEW_INDEXES.put(ViewIds.bodyLayout, 7);
        VIEW_INDEXES.put(ViewIds.secondaryProgress, 8);
        VIEW_INDEXES.put(ViewIds.progressDetailText, 9);
        VIEW_INDEXES.put(ViewIds.detailRow, 10);
        VIEW_INDEXES.put(ViewIds.detailCaptionText, 11);
        VIEW_INDEXES.put(ViewIds.noteText, 12);
        VIEW_INDEXES.put(ViewIds.gridView, 13);
        VIEW_INDEXES.put(ViewIds.bottomSpacer, 14);
        VIEW_INDEXES.put(ViewIds.footerLayout, 15);
        VIEW_INDEXES.put(ViewIds.progressIndicator, 16);
        VIEW_INDEXES.put(ViewIds.progressDateText, 17);
        VIEW_INDEXES.put(ViewIds.progressRow, 18);
        VIEW_INDEXES.put(ViewIds.timeText, 19);
        VIEW_INDEXES.put(ViewIds.listSubtitleText, 20);
        VIEW_INDEXES.put(ViewIds.listView, 21);
        VIEW_INDEXES.put(ViewIds.headerOverlay, 22);
        VIEW_INDEXES.put(ViewIds.listHeaderLayout, 23);
        VIEW_INDEXES.put(ViewIds.listTitleText, 24);
        VIEW_INDEXES.put(ViewIds.thumbnail, 25);
        VIEW_INDEXES.put(ViewIds.listLabelText, 26);
        VIEW_INDEXES.put(ViewIds.listBadgeIcon, 27);
        VIEW_INDEXES.put(ViewIds.listValueText, 28);
    }

    private long dirtyFlags = -1L;

    /**
     * roots must hold at least one view, since roots[0] becomes the binding root. The bindings
     * array has 29 entries, ordered by VIEW_INDEXES and the binding tags.
     */
    private SettingsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[7]
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[27]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[10]
                , (CircularProgressIndicator) bindings[16]
                , (CircularProgressIndicator) bindings[8]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[13]
                , (SwitchMaterial) bindings[4]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[28]
                , (TextView) bindings[26]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[0]
                , (View) bindings[5]
                , (View) bindings[22]
                , (View) bindings[14]
        );
        // The two tag-mapped views have their layout tags removed so that later getTag calls on
        // them see null.
        this.card.setTag(null);
        this.captionText.setTag(null);
        // Attaches this binding to every root in the array, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View[] roots) {
        // 29 slots: indices 0 to 28, the highest being listValueText.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 29, INCLUDES, VIEW_INDEXES));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the single flag this binding uses and stands for a full rebind.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {

        // No variable is declared for this layout, yet any id is reported as set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so the pass only resets the pending flag to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
