/*
 * Lists five reasons, with OTHER as the catch-all for anything not listed.
 */
package workout.interruption

/** Why the user interrupted a workout. */
enum class FeedbackReason {
    EASY,
    HARD,
    DISLIKE,
    EXPLORE,
    OTHER
}
