/*
 * Holds the back button, StyledPlayerView, divider, caption and bottom bar of a player layout for
 * a concrete subclass, which supplies each view once through the constructor. No inflate or bind
 * method is declared, so no factory method here creates instances.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    /**
     * ExoPlayer's StyledPlayerView; a player must be attached to it before it shows any media.
     */
    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MaterialTextView captionText;

    @NonNull
    public final View bottomBar;

    protected ToolbarPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, StyledPlayerView playerView, View dividerView,
            MaterialTextView captionText, View bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.playerView = playerView;
        this.dividerView = dividerView;
        this.captionText = captionText;
        this.bottomBar = bottomBar;
    }
}
