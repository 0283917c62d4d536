package app.workout.presets

import breath2.BreathFlowVariant

/**
 * The settings of one breath sequence (breath2.SequenceType.settings): its texts and images, and
 * the variants (BreathFlowCycle, one per length to choose) it offers. The optional members are
 * those only the repeated-sets preset sets.
 */
interface TrainingPreset {
    val titleRes: Int
    val iconRes: Int
    val helpRes: Int
    val bodyImageRes: Int
    val labelRes: Int
    val badgeRes: Int? get() = null
    val hintRes: Int? get() = null
    val extraRes: Int? get() = null
    val isRepeatable: Boolean get() = false
    val hasPreview: Boolean get() = false
    val defaultRounds: Int get() = 1
    var configuration: BreathFlowVariant
}
