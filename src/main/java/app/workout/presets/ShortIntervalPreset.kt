/*
 * Defines the shortest timed preset: two cycles, one per listed duration. Each cycle contains one
 * step cycle, in which an opening step is followed by an exercise step bounded by that duration in
 * seconds. The configuration is assembled once, at object initialisation.
 */
package app.workout.presets

import api.operations.BodyImages
import api.operations.ResourceIds
import api.operations.StringRes
import breath2.BreathEndCondition
import breath2.BreathFlowCycle
import breath2.BreathFlowStep
import breath2.BreathFlowStepCycle
import breath2.BreathFlowVariant
import breath2.StepType

object ShortIntervalPreset : TrainingPreset {
    override val titleRes: Int = StringRes.shortIntervalTitle
    override val iconRes: Int = ResourceIds.shortIntervalIcon
    override val helpRes: Int = ResourceIds.shortIntervalHelp
    override val bodyImageRes: Int = BodyImages.shortIntervalBodyImage
    override val labelRes: Int = ResourceIds.shortIntervalLabel
    override lateinit var configuration: BreathFlowVariant

    /**
     * This must come before init. Kotlin runs initialisers in declaration order, and
     * buildConfiguration reads this list.
     */
    private val durationsSeconds = listOf(60, 120)

    init {
        configuration = buildConfiguration()
    }

    private fun buildConfiguration(): BreathFlowVariant {
        val cycles = durationsSeconds.map { duration ->
            BreathFlowCycle(
                seconds = duration,
                cycles = buildExercises(duration)
            )
        }
        return BreathFlowVariant(variant = cycles)
    }

    /**
     * For 60 this returns one step cycle whose exercise step ends on DurationEndCondition(60).
     */
    private fun buildExercises(durationTimeSeconds: Int) = listOf(
        BreathFlowStepCycle(
            steps = listOf(
                BreathFlowStep(
                    index = StringRes.shortIntervalFirstStepTitle
                ),
                BreathFlowStep(
                    index = StringRes.shortIntervalExerciseStepTitle,
                    type = StepType.EXERCISE,
                    endCondition = BreathEndCondition.DurationEndCondition(durationTimeSeconds)
                )
            )
        )
    )
}
