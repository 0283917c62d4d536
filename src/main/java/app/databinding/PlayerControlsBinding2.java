/*
 * Abstract binding for a video player layout; it exposes the StyledPlayerView, transport buttons,
 * time bar, labels, loading indicator, shade views and an ad container as public final fields. The
 * quality sheet is not a view but the nested ListBinding2 of an included layout, so its views are
 * reached through that binding. The static bind methods attach a binding to an already-inflated
 * view with ViewDataBinding.bind and LayoutIds.player_controls, instead of inflating the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;

public abstract class PlayerControlsBinding2 extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final ImageButton fastForwardButton;
    /**
     * A child binding rather than a view; the subclass registers it as contained so that it is
     * rebound together with this binding.
     */
    public final ListBinding2 qualitySheet;
    public final View bottomShade;
    public final ConstraintLayout controlsContainer;
    public final TextView positionLabel;
    public final ImageButton rewindButton;
    public final View scrim;
    public final View shade;
    public final ProgressBar loadingIndicator;
    public final MaterialTextView durationText;
    public final MaterialTextView liveLabel;
    public final MaterialTextView titleText;
    public final ImageButton playPauseButton;
    public final DefaultTimeBar timeBar;
    public final StyledPlayerView playerView;

    /**
     * Parameters are positional and several share a type. view2 is shade, view3 is bottomShade and
     * view4 is scrim, and the three ImageButtons are rewind, fast-forward and play/pause in that
     * order. A swapped argument binds the wrong control with no error.
     */
    protected PlayerControlsBinding2(Object obj, View view, int i, View view2, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ConstraintLayout constraintLayout, TextView textView, View view3, FrameLayout frameLayout, MaterialTextView textView2, ProgressBar progressBar, MaterialTextView textView3, ListBinding2 listBinding2, DefaultTimeBar defaultTimeBar, MaterialTextView textView4, View view4, StyledPlayerView styledPlayerView) {
        super(obj, view, i);
        this.shade = view2;
        this.rewindButton = imageButton;
        this.fastForwardButton = imageButton2;
        this.playPauseButton = imageButton3;
        this.controlsContainer = constraintLayout;
        this.positionLabel = textView;
        this.bottomShade = view3;
        this.adContainer = frameLayout;
        this.titleText = textView2;
        this.loadingIndicator = progressBar;
        this.durationText = textView3;
        this.qualitySheet = listBinding2;
        this.timeBar = defaultTimeBar;
        this.liveLabel = textView4;
        this.scrim = view4;
        this.playerView = styledPlayerView;
    }

    public static PlayerControlsBinding2 bind(View view) {
        // bindWith receives the default component.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind for this layout id is cast without a check, so the view
     * must come from the player_controls layout.
     */
    public static PlayerControlsBinding2 bindWith(View view, Object obj) {
        return (PlayerControlsBinding2) ViewDataBinding.bind(obj, view, LayoutIds.player_controls);
    }
}
