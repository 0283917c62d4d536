/*
 * Concrete binding for the video player layout: mapBindings fills thirteen slots, the FrameLayout
 * root at 0 and twelve id-mapped views at 1–12. The private constructor casts them into
 * VideoPlayerBinding2's fields. The layout declares no variables, so setVariable ignores its input
 * and executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoPlayerFragmentBinding extends VideoPlayerBinding2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts EMPTY_BINDING = null;
    private static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    /**
     * Starts at -1, becomes 1 through the constructor's invalidateAll, and drops to 0 only in
     * executeBindings.
     */
    private long pendingFlags = -1L;
    
    static {
        VIEW_ID_MAP.put(AppIds.ViewIds.divider, 1);
        VIEW_ID_MAP.put(AppIds.ViewIds.thumbnail, 2);
        VIEW_ID_MAP.put(AppIds.ViewIds.playerView, 3);
        VIEW_ID_MAP.put(AppIds.ViewIds.overlay, 4);
        VIEW_ID_MAP.put(AppIds.ViewIds.controlsLayout, 5);
        VIEW_ID_MAP.put(AppIds.ViewIds.previousButton, 6);
        // The id text goes to slot 7, which the constructor passes as timeText; slots 10 and 11
        // become subtitleText and titleText.
        VIEW_ID_MAP.put(AppIds.ViewIds.text, 7);
        VIEW_ID_MAP.put(AppIds.ViewIds.nextButton, 8);
        VIEW_ID_MAP.put(AppIds.ViewIds.playButton, 9);
        VIEW_ID_MAP.put(AppIds.ViewIds.videoSubtitleText, 10);
        VIEW_ID_MAP.put(AppIds.ViewIds.titleText, 11);
        VIEW_ID_MAP.put(AppIds.ViewIds.progressBar, 12);
    }
    
    private VideoPlayerFragmentBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] map) {
        // Worked mapping: map[6], map[9] and map[8] become the previous, play and next buttons,
        // and map[0], the root, becomes container, which is then untagged.
        super(component, root, 0, (android.widget.ImageButton) map[6], (android.widget.ImageButton) map[9], (android.widget.ImageButton) map[8], (androidx.constraintlayout.widget.ConstraintLayout) map[5], (android.widget.FrameLayout) map[0], (android.widget.ImageView) map[2], (android.widget.ProgressBar) map[12], (View) map[1], (StyledPlayerView) map[3], (com.google.android.material.textview.MaterialTextView) map[11], (com.google.android.material.textview.MaterialTextView) map[10], (com.google.android.material.textview.MaterialTextView) map[7], (View) map[4]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // No variables exist, so every id is reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        
        synchronized(this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    public VideoPlayerFragmentBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        // Thirteen slots: the root plus the twelve ids registered in VIEW_ID_MAP.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, EMPTY_BINDING, VIEW_ID_MAP));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
