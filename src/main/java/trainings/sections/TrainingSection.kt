/*
 * Three constants whose ordinals are 0, 1 and 2, in the order declared.
 */
package trainings.sections

/** The training list's sections, in tab order (position 0..2). */
enum class TrainingSection {
    LIVE_ON_DEMAND,
    PROGRAMS,
    SINGLE_WORKOUTS,
}
