/*
 * buildExercises returns a list of one cycle holding two steps for a given duration.
 */
package unnamed

import api.operations.StringRes
import breath2.BreathEndCondition
import breath2.BreathFlowStep
import breath2.BreathFlowStepCycle
import breath2.StepType

/**
 * The steps of the custom interval sequence, built as the other interval presets build theirs: an
 * untimed intro step, then an exercise step that ends after durationTimeSeconds.
 */
object ExerciseSetFactory {
    /**
     * The intro step sets only its title id and leaves BreathFlowStep's defaults for the rest.
     * durationTimeSeconds passes unchanged into the exercise step's DurationEndCondition, with no
     * check on its range.
     */
    fun buildExercises(durationTimeSeconds: Int) = listOf(
        BreathFlowStepCycle(
            steps = listOf(
                BreathFlowStep(
                    index = StringRes.customIntervalFirstStepTitle
                ),
                BreathFlowStep(
                    index = StringRes.customIntervalExerciseStepTitle,
                    type = StepType.EXERCISE,
                    endCondition = BreathEndCondition.DurationEndCondition(durationTimeSeconds)
                )
            )
        )
    )
}
