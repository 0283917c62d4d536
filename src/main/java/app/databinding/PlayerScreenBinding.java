/*
 * Base binding for a player screen that exposes sixteen views as public final fields: two image
 * buttons, a controls layout, a loading indicator, the outer frame, two constraint groups,
 * artwork, a scrim, an ExoPlayer StyledPlayerView, an episodes list, three Material text labels
 * and two dividers. The constructor only stores what it receives and binds nothing. bind attaches
 * to a view already inflated from the playerScreen layout, uses the default component when none is
 * given, and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.LayoutIds;

public abstract class PlayerScreenBinding extends ViewDataBinding {

    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final ConstraintLayout controlsLayout;
    public final CircularProgressIndicator loadingIndicator;
    public final FrameLayout playerContainer;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together, so
     * hiding a group hides each of its members.
     */
    public final Group controlsGroup;
    public final Group overlayGroup;
    public final ImageView artworkView;
    public final View scrimView;
    public final StyledPlayerView playerView;
    public final RecyclerView episodesList;
    public final MaterialTextView titleLabel;
    public final MaterialTextView subtitleLabel;
    public final MaterialTextView timeLabel;
    public final View dividerTop;
    public final View dividerBottom;

    protected PlayerScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageButton previousButton, ImageButton nextButton, ConstraintLayout controlsLayout, CircularProgressIndicator loadingIndicator, FrameLayout playerContainer, Group controlsGroup, Group overlayGroup, ImageView artworkView, View scrimView, StyledPlayerView playerView, RecyclerView episodesList, MaterialTextView titleLabel, MaterialTextView subtitleLabel, MaterialTextView timeLabel, View dividerTop, View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.loadingIndicator = loadingIndicator;
        this.playerContainer = playerContainer;
        this.controlsGroup = controlsGroup;
        this.overlayGroup = overlayGroup;
        this.artworkView = artworkView;
        this.scrimView = scrimView;
        this.playerView = playerView;
        this.episodesList = episodesList;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.timeLabel = timeLabel;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public static PlayerScreenBinding bind(View root) {
        // the default component is looked up and passed on
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerScreenBinding bind(View root, Object bindingComponent) {
        // Casting fails if the binding returned for the playerScreen layout is not a
        // PlayerScreenBinding.
        return (PlayerScreenBinding) ViewDataBinding.bind(bindingComponent, root, LayoutIds.playerScreen);
    }
}
