/*
 * The three ratings a user can give a finished fasting cycle.
 */
package fasting3

/** How the user felt about a finished fasting cycle. */
enum class Reaction {
    LIKE,
    NEUTRAL,
    DISLIKE
}
