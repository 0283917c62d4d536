/*
 * Defines a repeatable preset whose cycles are counted in repeats of a fixed exercise set rather
 * than timed. Each of its three cycles repeats the same set one, two or three times. Each exercise
 * in the set ends after a count rather than a duration. Besides the fields the timed presets set,
 * it also gives a badge, a hint, an extra resource, preview and repeat flags, and a default of 10
 * rounds. The configuration is built once, when the object is initialised.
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

object RepeatedSetsPreset : TrainingPreset {

    override val titleRes: Int = StringRes.repeatedSetsTitle
    override val iconRes: Int = ResourceIds.repeatedSetsIcon
    override val badgeRes: Int? = ResourceIds.repeatedSetsBadge
    override val helpRes: Int = ResourceIds.repeatedSetsHelp

    override val bodyImageRes: Int = BodyImages.repeatedSetsBodyImage
    override val hintRes: Int? = ResourceIds.repeatedSetsHint

    override val isRepeatable: Boolean = true
    override val hasPreview: Boolean = true
    override val labelRes: Int = ResourceIds.repeatedSetsLabel
    override val extraRes: Int? = ResourceIds.repeatedSetsExtra

    override val defaultRounds: Int = 10
    override lateinit var configuration: BreathFlowVariant

    /**
     * This must be declared above init, since initialisers run in text order and
     * buildConfiguration reads this list.
     */
    private val repeatCounts = listOf(1, 2, 3)

    init {
        configuration = buildConfiguration()
    }

    private fun buildConfiguration(): BreathFlowVariant {
        // Unlike the timed presets, these cycles have no seconds and are told apart by
        // minutes, which holds the repeat count.
        val cycles = repeatCounts.map { count ->
            BreathFlowCycle(
                seconds = null,
                cycles = buildRepeatedSets(count),
                minutes = count,
            )
        }
        return BreathFlowVariant(variant = cycles)
    }

    // The same six-step set, repeated repeatCount times.
    private fun buildRepeatedSets(repeatCount: Int): List<BreathFlowStepCycle> {
        // The list is built once per call, and every repeated step cycle below refers to this same
        // list. A cycle with count 3 therefore holds nine exercise steps, each ending on
        // CountEndCondition(32).
        val setSteps = listOf(
            BreathFlowStep(index = StringRes.repeatedSetsFirstStepTitle),
            BreathFlowStep(
                index = StringRes.repeatedSetsFirstExerciseTitle,
                type = StepType.EXERCISE,
                endCondition = BreathEndCondition.CountEndCondition(32),
                nameRes = ResourceIds.repeatedSetsFirstExerciseImage
            ),
            BreathFlowStep(index = StringRes.repeatedSetsSecondStepTitle),
            BreathFlowStep(
                index = StringRes.repeatedSetsSecondExerciseTitle,
                type = StepType.EXERCISE,
                endCondition = BreathEndCondition.CountEndCondition(32),
                nameRes = ResourceIds.repeatedSetsSecondExerciseImage
            ),
            BreathFlowStep(index = StringRes.repeatedSetsThirdStepTitle),
            BreathFlowStep(
                index = StringRes.repeatedSetsThirdExerciseTitle,
                type = StepType.EXERCISE,
                endCondition = BreathEndCondition.CountEndCondition(32),
                nameRes = ResourceIds.repeatedSetsThirdExerciseImage
            ),
        )
        // A count below 1 gives an empty range and so no step cycles. The counts used here are 1
        // to 3.
        return (1..repeatCount).map { BreathFlowStepCycle(steps = setSteps) }
    }
}
