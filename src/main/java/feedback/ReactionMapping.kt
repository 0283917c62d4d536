/*
 * Converts between feeling ratings and reactions in both directions. UNKNOWN__ has no reaction, so
 * a round trip only holds for the three known feelings.
 */
package feedback

import app.model2.UserFeeling
import fasting3.Reaction

fun UserFeeling.toReaction(): Reaction? = when (this) {
    UserFeeling.poor -> Reaction.DISLIKE
    UserFeeling.fine -> Reaction.NEUTRAL
    UserFeeling.excellent -> Reaction.LIKE
    UserFeeling.UNKNOWN__ -> null
}

/**
 * The mapping is total over Reaction, so every reaction yields a feeling.
 */
fun Reaction.toRating(): UserFeeling = when (this) {
    Reaction.DISLIKE -> UserFeeling.poor
    Reaction.NEUTRAL -> UserFeeling.fine
    Reaction.LIKE -> UserFeeling.excellent
}
