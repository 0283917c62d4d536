/*
 * Orders the satisfaction answers from dislike to like.
 */
package workout.feedback

/** Whether the user liked a finished workout. */
enum class Satisfaction {
    DISLIKE,
    NEUTRAL,
    LIKE
}
