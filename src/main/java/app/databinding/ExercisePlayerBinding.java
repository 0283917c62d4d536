/*
 * Gathers the views of the exercise player screen: a StyledPlayerView inside a frame, a
 * PlayerController, previous and next buttons, title and count texts, and three nested bindings
 * for included layouts. It holds two bindable values, the current exercise and its group, set
 * through setDetails and setGroup. It can attach to an already inflated exercise_player view
 * through bind. ExercisePlayerBindingImpl fills the fields from the view tree and decides which of
 * these values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import pl.lanvovio.dietandtraining.core.common.PlayerController;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity;

import res.LayoutIds;

public abstract class ExercisePlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton previousButton;

    /**
     * A nested binding of an included layout. Its own views are reached through this object, not
     * directly from this class.
     */
    @NonNull
    public final ButtonBarBinding2 subtitles;

    @NonNull
    public final ExerciseGroupBinding nextExercise;

    @NonNull
    public final FrameLayout playerFrame;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final PlayerController playerController;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    /**
     * A nested binding of the details layout. Its pending work runs inside this binding's pass, so
     * it needs no separate scheduling.
     */
    @NonNull
    public final ExerciseDetailsBinding exerciseDetails;

    /**
     * setDetails writes this field. No setter here has a matching name.
     */
    @Bindable
    protected ExerciseDetailsEntity exercise;

    @Bindable
    protected ExerciseGroupEntity group;

    protected ExercisePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageButton nextButton, ImageButton previousButton,
                                    ButtonBarBinding2 subtitles, ExerciseGroupBinding nextExercise,
                                    FrameLayout playerFrame, LinearLayout controlsLayout,
                                    PlayerController playerController, StyledPlayerView playerView,
                                    ConstraintLayout rootLayout, TextView titleText, TextView countText,
                                    ExerciseDetailsBinding exerciseDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.subtitles = subtitles;
        this.nextExercise = nextExercise;
        this.playerFrame = playerFrame;
        this.controlsLayout = controlsLayout;
        this.playerController = playerController;
        this.playerView = playerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.exerciseDetails = exerciseDetails;
    }

    /**
     * Writes the exercise field even though the method is named after details. In
     * ExercisePlayerBindingImpl, setVariable reaches it through BindingIds.item.
     */
    public abstract void setDetails(@Nullable ExerciseDetailsEntity exercise);

    /**
     * Takes an ExerciseGroupEntity despite the parameter name exercise. In
     * ExercisePlayerBindingImpl it is stored in group.
     */
    public abstract void setGroup(@Nullable ExerciseGroupEntity exercise);

    @NonNull
    public static ExercisePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike inflating, this wraps views that already exist, so view has to come from the
     * exercise_player layout for the runtime to build the matching binding.
     */
    public static ExercisePlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ExercisePlayerBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.exercise_player);
    }
}
