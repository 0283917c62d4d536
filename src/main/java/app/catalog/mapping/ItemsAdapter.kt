/*
 * Keeps the input order and yields at most one Achievement per query entry; an empty list gives an
 * empty list.
 */
package app.catalog.mapping

import achievements.type.AchievementsQuery
import app.achievement.Achievement

/**
 * Maps the achievements query's list to the achievements to show: those achieved and not yet seen,
 * each with the id of the user's record (the id markAchievementsAsSeen takes).
 */
object ItemsAdapter {
    fun map(achievements: List<AchievementsQuery.Achievement>): List<Achievement> =
        achievements.mapNotNull { achievement ->
            val unseen = achievement.userAchievement?.firstOrNull { it != null && it.seenAt == null }
            // For example, an achieved entry with records [seen, unseen 7, unseen 9] gives
            // userAchievementId 7. A null record list, all records seen, or isAchieved false drops
            // the entry.
            if (!achievement.isAchieved || unseen == null) return@mapNotNull null
            Achievement(
                id = achievement.id,
                userAchievementId = unseen.id,
                groupIdentifier = achievement.groupIdentifier,
                name = achievement.name,
                description = achievement.description,
                achievedMessage = achievement.achievedMessage,
                thumbnailUrl = achievement.thumbnailUrl,
                imageUrl = achievement.imageUrl
            )
        }
}
