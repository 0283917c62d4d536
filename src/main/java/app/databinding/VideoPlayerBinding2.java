/*
 * Abstract binding for a video player screen: a StyledPlayerView, a thumbnail, a progress bar, a
 * controls ConstraintLayout with previous, play and next buttons, three text views and two plain
 * views. Unlike the inflate helpers in the other bindings, bind attaches to a view that is already
 * inflated. It forwards to bindWithComponent with the default component, which calls
 * ViewDataBinding.bind with the video player layout id and casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
    public final android.widget.ImageButton previousButton;
    public final android.widget.ImageButton playButton;
    public final android.widget.ImageButton nextButton;
    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView thumbnail;
    public final android.widget.ProgressBar progressBar;
    /**
     * divider and overlay are typed only as View, so no widget-specific calls are available on
     * them through this binding.
     */
    public final View divider;
    public final StyledPlayerView playerView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView timeText;
    public final View overlay;
    
    /**
     * Thirteen views are stored in argument order, and VideoPlayerFragmentBinding fills them from
     * its slot array.
     */
    protected VideoPlayerBinding2(Object component, android.view.View root, int layout, android.widget.ImageButton previousButton, android.widget.ImageButton playButton, android.widget.ImageButton nextButton, androidx.constraintlayout.widget.ConstraintLayout controlsLayout, android.widget.FrameLayout container, android.widget.ImageView thumbnail, android.widget.ProgressBar progressBar, View divider, StyledPlayerView playerView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView timeText, View overlay) {
        super(component, root, layout);
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.container = container;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
        this.divider = divider;
        this.playerView = playerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.overlay = overlay;
    }

    public static VideoPlayerBinding2 bind(android.view.View root) {
        // The default component is used.
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerBinding2 bindWithComponent(android.view.View root, Object component) {
        // The cast assumes the binding created for root under this layout id is this type or a
        // subclass of it; otherwise a ClassCastException is thrown.
        return (app.databinding.VideoPlayerBinding2)ViewDataBinding.bind(component, root, AppIds.LayoutIds.videoPlayer);
    }
}
