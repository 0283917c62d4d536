/*
 * Fills PlayerScreenBinding's sixteen views from a 16-slot array: the frame root sits in slot 0
 * and the other fifteen views are found by id in slots 1 to 15. The casts in the private
 * constructor follow the parent constructor's parameter order, not the slot order, so each cast
 * pairs a slot with its field. No expressions are bound, so invalidateAll and executeBindings only
 * set and clear the dirty flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.ViewIds;

public class PlayerScreenFullBinding extends PlayerScreenBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 15; adding a view needs a new slot here, a larger
        // count in mapBindings and a matching cast in the constructor.
        sViewsWithIds.put(ViewIds.scrim, 1);
        sViewsWithIds.put(ViewIds.artwork, 2);
        sViewsWithIds.put(ViewIds.playerView, 3);
        sViewsWithIds.put(ViewIds.dividerBottom, 4);
        sViewsWithIds.put(ViewIds.controlsLayout, 5);
        sViewsWithIds.put(ViewIds.previousButton, 6);
        sViewsWithIds.put(ViewIds.timeLabel, 7);
        sViewsWithIds.put(ViewIds.episodesList, 8);
        sViewsWithIds.put(ViewIds.dividerTop, 9);
        sViewsWithIds.put(ViewIds.nextButton, 10);
        sViewsWithIds.put(ViewIds.loadingIndicator, 11);
        // The subtitle id fills slot 12, which the constructor passes on as subtitleLabel.
        sViewsWithIds.put(ViewIds.subtitle, 12);
        sViewsWithIds.put(ViewIds.controlsGroup, 13);
        sViewsWithIds.put(ViewIds.overlayGroup, 14);
        sViewsWithIds.put(ViewIds.titleLabel, 15);
    }

    public PlayerScreenFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PlayerScreenFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, previousButton comes from slot 6, nextButton from slot 10 and
        // playerContainer from slot 0; a wrong slot would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0, (ImageButton) bindings[6], (ImageButton) bindings[10]
                , (ConstraintLayout) bindings[5], (CircularProgressIndicator) bindings[11], (FrameLayout) bindings[0]
                , (Group) bindings[13], (Group) bindings[14], (ImageView) bindings[2]
                , (View) bindings[1], (StyledPlayerView) bindings[3], (RecyclerView) bindings[8]
                , (MaterialTextView) bindings[15], (MaterialTextView) bindings[12], (MaterialTextView) bindings[7]
                , (View) bindings[9], (View) bindings[4]
        );
        // Only the root frame's tag is cleared, since every other view was found by id.
        this.playerContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Every id is accepted without storing anything, since there is no variable to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
