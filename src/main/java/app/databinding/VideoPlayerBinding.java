/*
 * Maps a video player screen into ToolbarPlayerBinding: a frame root, a StyledPlayerView, a player
 * button, a loading view, an overlay and a title. mapBindings fills six slots, the root at 0 and
 * the five id-mapped views at 1 to 5. The private constructor reorders those views into the
 * superclass order. One dirty flag, set by invalidateAll and cleared by executeBindings, is the
 * only state it keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.textview.MaterialTextView;

import app.ids.ViewIds;

public class VideoPlayerBinding extends ToolbarPlayerBinding {
    private static final IncludedLayouts variableTable;

    private static final SparseIntArray viewIdMap;

    static {
        variableTable = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.loading, 1);
        viewIdMap.put(ViewIds.player_view, 2);
        viewIdMap.put(ViewIds.player_button, 3);
        viewIdMap.put(ViewIds.player_overlay, 4);
        viewIdMap.put(ViewIds.player_title, 5);
    }

    private final FrameLayout rootFrame;

    private long pendingFlags = -1L;

    private VideoPlayerBinding(DataBindingComponent bindingController, View root, Object[] views) {
        // The superclass order is button (slot 3), player view (slot 2), loading (slot 1), title
        // (slot 5) and overlay (slot 4).
        super(bindingController, root, 0
            , (ImageButton) views[3]
            , (StyledPlayerView) views[2]
            , (View) views[1]
            , (MaterialTextView) views[5]
            , (View) views[4]
        );
        this.rootFrame = (FrameLayout) views[0];
        // Only the root was found without viewIdMap, so only its tag is cleared.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.pendingFlags = 0;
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
                this.pendingFlags = 1;
        }
        requestRebind();
    }

    public VideoPlayerBinding(DataBindingComponent bindingController, View root) {
        this(bindingController, root, ViewDataBinding.mapBindings(bindingController, root, 6, variableTable, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
