/*
 * Orders the challenge answers from easiest to hardest.
 */
package workout.feedback

/** How hard a finished workout felt. */
enum class Challenge {
    EASY,
    PERFECT,
    HARD
}
