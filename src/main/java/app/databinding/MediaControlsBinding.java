/*
 * Abstract binding for a media control bar: elapsed and duration texts, an artwork frame, play and
 * rewind buttons and a SimpleTimeBar. inflate forwards to inflateWithComponent, which inflates the
 * media controls layout through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.common.SimpleTimeBar;

public abstract class MediaControlsBinding extends ViewDataBinding {
    public final android.widget.TextView elapsedText;
    public final android.widget.TextView durationText;
    public final android.widget.FrameLayout artwork;
    public final android.widget.ImageButton playButton;
    public final android.widget.ImageButton rewindButton;
    public final SimpleTimeBar timeBar;
    
    /**
     * elapsedText and durationText are both TextViews, so only their argument order keeps them
     * apart, and the subclass must pass them in that order.
     */
    protected MediaControlsBinding(Object component, android.view.View root, int layout, android.widget.TextView elapsedText, android.widget.TextView durationText, android.widget.FrameLayout artwork, android.widget.ImageButton playButton, android.widget.ImageButton rewindButton, SimpleTimeBar timeBar) {
        super(component, root, layout);
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.artwork = artwork;
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.timeBar = timeBar;
    }

    public static MediaControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MediaControlsBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // If root is null, the inflated view is not attached whatever attachToRoot says, and the
        // cast assumes this layout id produces this type.
        return (app.databinding.MediaControlsBinding)ViewDataBinding.inflateInternal(inflater, AppIds.LayoutIds.mediaControls, root, attachToRoot, component);
    }
}
