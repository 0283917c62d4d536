/*
 * Extends PageView with a single call, through which the presenter pushes an Achievement for the
 * screen to display.
 */
package achievement

import app.achievement.Achievement
import app.mvp.base.PageView

/**
 * The achievements screen as its presenter sees it: shows one achievement at a time.
 */
interface AchievementsView : PageView {
    fun showAchievement(achievement: Achievement)
}
