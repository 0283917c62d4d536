/*
 * Builds a breath flow configuration from a list of durations, one cycle per duration, with each
 * cycle's step cycles supplied by ExerciseSetFactory.
 */
package app.workout.presets

import api.operations.BodyImages
import api.operations.ResourceIds
import api.operations.StringRes
import breath2.BreathFlowCycle
import breath2.BreathFlowVariant
import unnamed.ExerciseSetFactory

class CustomIntervalPreset(
    variants: List<Int> = listOf(304, 432)
) : TrainingPreset {
    override val titleRes: Int = StringRes.customIntervalTitle
    override val iconRes: Int = ResourceIds.customIntervalIcon
    override val helpRes: Int = ResourceIds.customIntervalHelp
    override val bodyImageRes: Int = BodyImages.customIntervalBodyImage
    override val labelRes: Int = ResourceIds.customIntervalLabel
    override lateinit var configuration: BreathFlowVariant

    init {
        // With the defaults this gives two cycles, with seconds 304 and 432, in list order. An
        // empty list gives a variant with no cycles.
        val cycles = variants.map { duration ->
            BreathFlowCycle(
                seconds = duration,
                cycles = ExerciseSetFactory.buildExercises(duration)
            )
        }
        configuration = BreathFlowVariant(variant = cycles)
    }
}
