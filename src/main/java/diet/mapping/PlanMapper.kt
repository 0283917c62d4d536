/*
 * Turns a profile query result into a ProfileData model for display. mapUserData is the entry
 * point and returns null when the query has no current user. Otherwise it fills each field from
 * nested nullable query objects, using defaults when values are missing. It hands the diet goal,
 * the achievements and the first article feed to private helpers.
 */
package diet.mapping

import androidx.core.text.HtmlCompat
import app.achievements.AchievementModel
import app.graphql2.ProfileDetailsQuery
import app.label.Label
import fitness.model.ProfileData
import fitness.model.WeightUnit
import hydration.HydrationUnit
import java.util.Locale
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose

object PlanMapper {

    /**
     * Returns an empty list for null input. Each achievement's creation date comes from the first
     * userAchievement entry whose id equals the achievement's own id, and is null when no entry
     * matches.
     */
    private fun mapEntries(list: List<ProfileDetailsQuery.Achievement>?): List<AchievementModel> {
        if (list == null) return emptyList()

        return list.map {
            val created = it.userAchievement?.firstOrNull { x -> x?.id == it.id }?.createdAt?.date
            AchievementModel(
                it.id,
                it.name,
                it.groupIdentifier,
                it.thumbnailUrl,
                it.isAchieved,
                created
            )
        }
    }

    /**
     * Only the four listed diet modes map to specific goals; null or any other mode gives NOTHING.
     */
    private fun mapGoal(d: app.model2.DietMode?) = when (d) {
        app.model2.DietMode.slimming -> Purpose.Goal.WEIGHT_REDUCTION
        app.model2.DietMode.stabilization -> Purpose.Goal.WEIGHT_MAINTAINING
        app.model2.DietMode.put_on_weight -> Purpose.Goal.WEIGHT_INCREASE
        app.model2.DietMode.gain_muscle_mass -> Purpose.Goal.INCREASING_MUSCLE_MASS
        else -> Purpose.Goal.NOTHING
    }

    fun mapUserData(data: ProfileDetailsQuery.Data): ProfileData? {
        val me = data.me ?: return null

        // Start weight, goal weight and both hydration values are truncated by toInt, so 72.9
        // becomes 72, and default to 0. Current weight stays a Double. Hydration and weight units
        // are matched to enum names ignoring case, falling back to ML and UNKNOWN. Only the first
        // article feed, if any, becomes the article.
        return ProfileData(
            name = me.name,
            email = me.email,
            currentStreak = me.videoWorkout?.currentStreak,
            longestStreak = me.videoWorkout?.longestStreak,
            trainingsDone = me.videoWorkout?.workoutsDone,
            // falls back to the very first measurement when none exists since the diet started
            startWeight = (me.firstMeasurementSinceStartingDiet?.weight?.firstOrNull()?.value
                ?: me.firstMeasurement?.weight?.firstOrNull()?.value)?.toInt() ?: 0,
            currentWeight = ((me.lastMeasurement?.weight?.firstOrNull())?.value ?: 0.0),
            goalWeight = me.goalWeight?.value?.toInt() ?: 0,
            goalHydration = me.hydrationDay?.goal?.value?.toInt() ?: 0,
            currentHydration = me.hydrationDay?.value?.value?.toInt() ?: 0,
            goal = mapGoal(me.diet?.mode),
            hydrationUnit = me.hydrationDay?.value?.unit?.name?.let { unitName -> HydrationUnit.values().firstOrNull { it.name.equals(unitName, true) } } ?: HydrationUnit.ML,
            unit = me.goalWeight?.unit?.uppercase(Locale.ROOT)?.let{ unit -> WeightUnit.values().firstOrNull{ it.name.equals(unit, true) } }?: WeightUnit.UNKNOWN,
            achievements = mapEntries(me.achievements),
            article = (data.articleFeeds)?.firstOrNull()?.let { mapItem(it)},
        )
    }

    /**
     * Parses the teaser HTML in legacy mode and keeps only its text, so tags are dropped. A
     * missing id becomes -1 and missing strings become empty. The label is null when the item has
     * no category.
     */
    private fun mapItem(item: ProfileDetailsQuery.ArticleFeed) : ProfileData.Article {
        val rawHtml =  (item.teaser?.html ?: "")
        val spannable = HtmlCompat.fromHtml(rawHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A category with no label still yields a Label, with empty text and an empty color.
        val label =
            item.category?.let { Label(it.label?.text ?: "", it.label?.color ?: "") }

        return ProfileData.Article(
            id = item.id?: -1,
            title = item.title ?: "",
            content = spannable.toString(),
            image = label,
            photo = item.thumbUrl ?: "",
            slug = item.slug ?: "",
        )
    }
}
