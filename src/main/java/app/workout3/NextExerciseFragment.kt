/*
 * Drives the next-exercise preview banner from player callbacks: a bound exercise slides in,
 * hideExercise slides it out, and stopping or starting playback pauses or resumes the slide.
 */
package app.workout3

import android.os.Bundle
import android.view.View
import app.architecture.fragment.autoClearedValue
import dagger.hilt.android.AndroidEntryPoint
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity

@AndroidEntryPoint(BasePlayerFragment::class)
class NextExerciseFragment : Hilt_NextExerciseFragment() {
    /**
     * The first lambda resets the handler with showStart; the second builds it over
     * binding.exerciseDetails and sends banner clicks to presenter.onCompleteClick.
     */
    private val nextExerciseViewHandler: NextExerciseViewHandler by autoClearedValue({ view: NextExercisePreviewView ->
        view.showStart()
    }) {
        NextExercisePreviewView(binding.exerciseDetails, presenter::onCompleteClick)
    }

    override fun showExercise(exercise: ExerciseDetailsEntity) {
        nextExerciseViewHandler.bind(exercise)
    }

    override fun hideExercise() {
        nextExerciseViewHandler.hideLoadingState()
    }

    override fun showDetails(exercise: ExerciseDetailsEntity) {
        super.showDetails(exercise)
        nextExerciseViewHandler.showStart()
    }

    /**
     * Resumes a preview animation paused by onPlaybackStopped.
     */
    override fun onPlaybackStarted() {
        super.onPlaybackStarted()
        nextExerciseViewHandler.showStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True makes an exercise without equipment hide the details group instead of showing the
        // no-equipment text.
        nextExerciseViewHandler.setFavorite(true)
    }

    override fun onPlaybackStopped() {
        super.onPlaybackStopped()
        nextExerciseViewHandler.showLoadingState()
    }
}
