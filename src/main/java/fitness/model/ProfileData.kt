/*
 * Holds a user's profile figures and derives two checks from them: whether a weight unit is known,
 * and whether the chosen goal is met. isGoalReached compares currentWeight with startWeight in the
 * direction the goal calls for, and treats any other goal as already reached.
 */
package fitness.model

import app.achievements.AchievementModel

import android.net.Uri
import app.label.Label
import hydration.HydrationUnit
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose

data class ProfileData(
        val id: Int = -1,
        val name: String?,
        val email: String?,
        val avatarUrl: Uri? = null,
        var currentStreak: Int?,
        var longestStreak: Int?,
        var trainingsDone: Int?,
        val startWeight: Int,
        var currentWeight: Double,
        val goalWeight: Int,
        val goalHydration: Int,
        val currentHydration: Int,
        val goal: Purpose.Goal,
        val hydrationUnit: HydrationUnit,
        val unit: WeightUnit,
        val achievements: List<AchievementModel>? = emptyList(),
        val article: Article? = null
) {

    val isUnitKnown: Boolean
        get() = unit != WeightUnit.UNKNOWN

    /**
     * goalWeight plays no part here; only the direction of change from startWeight decides.
     */
    val isGoalReached: Boolean get() = when(goal)  {
        Purpose.Goal.WEIGHT_INCREASE,
        Purpose.Goal.INCREASING_MUSCLE_MASS -> {
            // The comparison is strict, so an unchanged weight is not reached: 70.0 against a
            // start of 70 gives false.
            currentWeight > startWeight
        }
        Purpose.Goal.WEIGHT_REDUCTION -> {
            currentWeight < startWeight
        }
        else -> true
    }

    /**
     * slug is private, so no code outside Article can read it.
     */
    class Article(val id: Int, val title: String, val content: String, val image: Label?, val photo: String, private val slug: String)

}
