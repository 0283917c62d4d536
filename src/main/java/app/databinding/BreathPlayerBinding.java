/*
 * Exposes the views of the breath player screen as typed final fields: the player view, three
 * playback buttons, four text views and the control layout. It also offers two bind methods that
 * wrap a view that is already inflated, and the one-argument form delegates to the two-argument
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import pl.lanvovio.dietandtraining.ui.mindfulness.breath.player.BreathPlayerView;

public abstract class BreathPlayerBinding extends ViewDataBinding {

    @NonNull
    public final BreathPlayerView breathPlayer;
    @NonNull
    public final ImageButton fastForwardButton;
    /**
     * The implementation passes the root ConstraintLayout from slot 0 here, so this field is the
     * whole layout and not a nested group.
     */
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageButton playPauseButton;
    @NonNull
    public final ImageButton rewindButton;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView stepText;

    /**
     * Arguments are stored without checks, and the parameter order differs from the field order. A
     * subclass must follow this list exactly, or two views of the same type would land in each
     * other's fields.
     */
    protected BreathPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton fastForwardButton
            , ImageButton rewindButton
            , ImageButton playPauseButton
            , ConstraintLayout controlsLayout
            , BreathPlayerView breathPlayer
            , TextView timerText
            , TextView durationText
            , TextView stepText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fastForwardButton = fastForwardButton;
        this.rewindButton = rewindButton;
        this.playPauseButton = playPauseButton;
        this.controlsLayout = controlsLayout;
        this.breathPlayer = breathPlayer;
        this.timerText = timerText;
        this.durationText = durationText;
        this.stepText = stepText;
        this.titleText = titleText;
    }

    @NonNull
    public static BreathPlayerBinding bind(@NonNull View view) {
        // the default component is looked up and passed on
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BreathPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binding is tied to R.layout.fragment_breath_player, and the cast fails if the view belongs to
        // another layout.
        return (BreathPlayerBinding) bind(bindingComponent, view, R.layout.fragment_breath_player);
    }

}
