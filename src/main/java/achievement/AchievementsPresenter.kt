/*
 * Orders achievements by id and shows the first. Every achievement in that one's group is reported
 * as seen through the injected use case and dropped from the list still to show. The completed
 * event for the shown achievement is logged 250 ms later on the main looper. The fragment reads
 * achievementsLeft when the user backs out.
 */
package achievement

import android.os.Handler
import android.os.Looper
import app.achievement.Achievement
import app.hydration.usecase.GetHydrationPortionsUseCase
import app.mvp.base.BasePresenter
import javax.inject.Inject

class AchievementsPresenter @Inject constructor(
    private val sendAchievementSeen: GetHydrationPortionsUseCase
): BasePresenter<AchievementsView>() {
    class AchievementIdComparator: Comparator<Achievement> {
        override fun compare(o1: Achievement, o2: Achievement) = compareValues(
            o1.id,
            o2.id,
        )
    }

    /**
     * Set only by setAchievements; reading achievementsLeft before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var achievementsLeftToShow: List<Achievement>

    val achievementsLeft: List<Achievement>
        get() = achievementsLeftToShow

    private fun trackAchievementCompleted(achievement: Achievement) {
        logEvent(
            AchievementCompletedEvent(
                achievementType = achievement.name
            )
        )
    }

    private fun markAchievementsShown(achievements: List<Achievement>, current: Achievement) {
        // Matches by group, so with ids 3 and 7 both in group A and 3 current, both count as shown
        // and both are removed.
        val shown = achievements.filter { it.groupIdentifier == current.groupIdentifier }

        addDisposable(
            sendAchievementSeen.invoke(
                GetHydrationPortionsUseCase.Params(
                    shown.mapNotNull { it.userAchievementId },
                )
            ).subscribe()
        )

        achievementsLeftToShow = achievementsLeftToShow.filterNot { shown.contains(it) }
    }

    fun setAchievements(achievements: List<Achievement>) {
        this.achievementsLeftToShow = achievements.sortedWith(AchievementIdComparator())
        // first() throws NoSuchElementException on an empty list.
        val current = achievementsLeftToShow.first()
        view?.showAchievement(current)
        markAchievementsShown(achievements, current)

        Handler(Looper.getMainLooper()).postDelayed(
            {
                trackAchievementCompleted(current)
            },
            250
        )
    }

    fun onResumed() {

    }

    fun onDismissed() {
        logEvent(AchievementDismissedEvent)
    }
}
