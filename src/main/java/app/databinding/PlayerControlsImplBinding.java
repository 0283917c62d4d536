/*
 * Concrete player-controls binding that maps sixteen slots, one of which is the binding of the
 * included quality-sheet layout, and passes them to the abstract parent. No variables are bound,
 * so its own dirty flag only marks a pending pass; the real work is keeping the nested binding in
 * step. invalidateAll also invalidates the sheet, and executeBindings runs the sheet's bindings
 * after clearing its own flag. hasPendingBindings returns true when either binding has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;
import res.ViewIds;

public class PlayerControlsImplBinding extends PlayerControlsBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    public PlayerControlsImplBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the ad container root at 0, the included sheet's binding at 1, and slots
        // 2 to 15 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PlayerControlsImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ListBinding2 because the include table fills it with the sheet's
        // binding rather than a view. Slot 0, the root, becomes adContainer.
        super(bindingComponent, root, 1, (View) bindings[9], (ImageButton) bindings[7], (ImageButton) bindings[10], (ImageButton) bindings[11], (ConstraintLayout) bindings[2], (TextView) bindings[15], (View) bindings[4], (FrameLayout) bindings[0], (MaterialTextView) bindings[13], (ProgressBar) bindings[6], (MaterialTextView) bindings[12], (ListBinding2) bindings[1], (DefaultTimeBar) bindings[14], (MaterialTextView) bindings[8], (View) bindings[5], (StyledPlayerView) bindings[3]);
        this.adContainer.setTag(null);
        // Makes this binding the sheet's container, so rebinds the sheet requests go through this
        // binding.
        setContainedBinding(this.qualitySheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The sheet is rebound on every pass, after this binding's flag is cleared, since this
        // binding has no data of its own to write.
        executeBindingsOn(this.qualitySheet);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass. The sheet is invalidated as well, so it has
            // work of its own when the rebind runs.
            this.dirtyFlags = 2;
        }
        this.qualitySheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the sheet keeps this binding pending even when it has no local work.
        if (this.qualitySheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Sized for all 16 slots; only the root, at index 0, gets an include entry.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // the quality sheet layout is included into the root at binding index 1
        includedLayouts.setIncludes(0, new String[]{"player_quality_sheet"}, new int[]{1}, new int[]{LayoutIds.player_quality_sheet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill slots 2 to 15. Each number must match the cast at that index in the
        // private constructor; for example, time_bar at 14 is the DefaultTimeBar.
        sparseIntArray.put(ViewIds.controls_container, 2);
        sViewsWithIds.put(ViewIds.player_view, 3);
        sViewsWithIds.put(ViewIds.bottom_shade, 4);
        sViewsWithIds.put(ViewIds.scrim, 5);
        sViewsWithIds.put(ViewIds.loading_indicator, 6);
        sViewsWithIds.put(ViewIds.rewind_button, 7);
        sViewsWithIds.put(ViewIds.live_label, 8);
        sViewsWithIds.put(ViewIds.shade, 9);
        sViewsWithIds.put(ViewIds.fast_forward_button, 10);
        sViewsWithIds.put(ViewIds.play_pause_button, 11);
        sViewsWithIds.put(ViewIds.duration_text, 12);
        sViewsWithIds.put(ViewIds.title_text, 13);
        sViewsWithIds.put(ViewIds.time_bar, 14);
        sViewsWithIds.put(ViewIds.position_label, 15);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
