/*
 * Describes a breath preset and gives the breath screens the values they read, worked out from a
 * small set of resources.
 */
package app.workout.presets

import api.operations.ResourceIds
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
    /**
     * Null where a preset has no badge.
     */
    val badgeRes: Int? get() = null
    val hintRes: Int? get() = null
    val extraRes: Int? get() = null
    val isRepeatable: Boolean get() = false
    val hasPreview: Boolean get() = false
    /**
     * One round unless a preset overrides it.
     */
    val defaultRounds: Int get() = 1
    /**
     * The variant list the picker offers; it can be replaced.
     */
    var configuration: BreathFlowVariant

    // Read by the breath screens under their own names: derived from the members above, or a default said so.
    /** The breath screen's background (BreathView.setLabelColor): the preset's body image. */
    val labelColor: Int get() = bodyImageRes
    /** The music the breath screen loops: a plain default, the same track for every preset. */
    val musicResId: Int get() = ResourceIds.breathMusic
    /** Whether the variant picker names its options through the minutes plural: when one of them is a single minute. */
    fun usesPluralMinutes(): Boolean = configuration.cycles.any { it.totalMinutes == 1 }
    /** Presets with a preview (intro) confirm the picked variant and open it; the others go straight to the player. */
    fun confirmsOnSelect(): Boolean = hasPreview
    /**
     * Same value as confirmsOnSelect, so the two cannot differ.
     */
    fun hasIntro(): Boolean = hasPreview
    /**
     * Null for presets that set no extra text.
     */
    fun introMessage(): Int? = extraRes
    // The instructions screen: title, subtitle, optional header, body.
    fun subtitleRes(): Int = helpRes
    /**
     * Null means the header is left out.
     */
    fun headerRes(): Int? = hintRes
    /**
     * The label text becomes the instructions body.
     */
    fun bodyRes(): Int = labelRes
    /** Repeated sets count rounds, not minutes: their duration is rounds × cycleDuration(). */
    fun isCycleBased(): Boolean = isRepeatable
    /** Minutes one round counts for: a plain default of 1. */
    fun cycleDuration(): Int = 1
    /** The compliments screen's animation: the last step of the first variant, the one a session ends on. */
    fun animationRes(): Int = configuration.cycles.first().cycles.last().steps.last().index
    /** The player shows step counts, rounds and progress for counted (repeated) sets. */
    fun isEnabled(): Boolean = isRepeatable
}
