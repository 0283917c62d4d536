/*
 * Picks up to the requested count of achievements, unlocked ones first and locked ones only to
 * fill what is left. Each set is grouped by group identifier and drawn in turns, one per group per
 * turn, so groups mix instead of one group filling the result. Unlocked groups are ordered newest
 * unlock first, while locked groups keep input order.
 */
package app.fitness5

import app.achievements.AchievementModel
import app.evnotix.Action
import javax.inject.Inject

class AchievementSelectionUseCase @Inject constructor() : Action<AchievementSelectionUseCase.Params, List<AchievementModel>>() {

    class AchievementScoreComparator : Comparator<AchievementModel> {
        override fun compare(a: AchievementModel, b: AchievementModel): Int {
            // Arguments are swapped so a later unlockedAt sorts before an earlier one.
            return compareValues(b.unlockedAt, a.unlockedAt)
        }
    }

    private fun List<AchievementModel>.groupByKey() = groupBy { it.groupIdentifier }

    private fun List<AchievementModel>.groupAndSortByKey() =
        groupBy { it.groupIdentifier }
            .mapValues {
                it.value
                    .sortedWith(AchievementScoreComparator())
            }

    private fun selectAchievements(
        achievements: List<AchievementModel>,
        amount: Int
    ): List<AchievementModel> {
        val unlockedAchievements = pickRoundRobin(
            achievements
                .filter { achievement -> achievement.isUnlocked }
                .groupAndSortByKey(),
            amount
        )
        // Never more than amount; if unlocked achievements already reach it, this is zero or less
        // and the second pick returns an empty list.
        val remaining = amount - unlockedAchievements.size
        val lockedAchievement = pickRoundRobin(
            achievements
                .filterNot { achievement -> achievement.isUnlocked }
                .groupByKey(), remaining
        )
        return unlockedAchievements + lockedAchievement
    }

    private fun pickRoundRobin(
        map: Map<String, List<AchievementModel>>,
        limit: Int
    ): List<AchievementModel> {
        // never pick more than there are achievements in all groups
        val max = map.values.sumOf { it.size }.coerceAtMost(limit)
        val keys = map.keys.toList()

        val set = mutableListOf<AchievementModel>()
        // Turns needed to drain the largest group; an empty map gives zero, so the loop never
        // runs.
        val rounds = map.values.maxOfOrNull { it.size } ?: 0
        for (i in 0 until keys.size * rounds) {
            if (set.size >= max) break
            // With groups A(3) and B(1) and a limit of 4, picks run A, B, A, B, A; the second B
            // pick finds nothing and is skipped, so 4 are returned.
            val key = keys[i % keys.size]
            val bucket = map[key]
            val achievementModel = bucket?.let {
                // first achievement of the bucket that has not been picked yet
                bucket.find { achievementModel -> !set.contains(achievementModel) }
            }
            // contains compares with equals, so an achievement equal to one already picked from
            // another group is also skipped.
            achievementModel?.let { set.add(achievementModel) }
        }
        return set
    }

    override fun run(params: Params) = selectAchievements(
        params.achievements,
        params.count
    )

    data class Params(
        val achievements: List<AchievementModel>,
        val count: Int
    )
}
