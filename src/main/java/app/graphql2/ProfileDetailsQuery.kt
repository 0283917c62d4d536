/*
 * Declares an Apollo GraphQL query that takes one date variable and fetches the me object (name,
 * email, workout streaks, three filtered weight measurements, goal weight, diet mode, that day's
 * hydration, achievements) plus the article feeds. The Query overrides give the runtime the root
 * selections, the document text, a name and fixed id, a Data adapter and a variables writer. The
 * nested data classes mirror the selection set, with nullability following each field.
 */
package app.graphql2

import app.adapters.UserFeedsAdapter
import app.adapters.ProfileDetailsVariablesAdapter
import app.model2.AchievementDatasourceEnum
import app.model2.AchievementRuleOperator
import app.model2.DietMode
import app.model2.QuerySchema
import app.model2.VolumeUnit
import app.mutation.CustomScalarValue
import graphql.selections.QuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class ProfileDetailsQuery(val date: CustomScalarValue) : Query<ProfileDetailsQuery.Data> {
    /**
     * Builds the root field data typed by QuerySchema.schema; the list cast is unchecked, so its
     * elements are not verified here.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QuerySchema.schema)
            .selections(QuerySelections.rootFields as List<CompiledSelection>)
            .build()

    override fun id(): String = "8d573bd747c9e5568749d063a06656f8a1f5aee3950ed3375f2ed88061857e57"

    override fun name(): String = "ProfileDetailsQuery"

    override fun document(): String = Companion.document()

    override fun adapter(): Adapter<Data> = UserFeedsAdapter.obj()

    /**
     * Hands this instance, whose only property is date, to ProfileDetailsVariablesAdapter with the
     * scalar adapters for CustomScalarValue.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ProfileDetailsVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    companion object {
        const val SCHEMA_VERSION: Int = 8
        /**
         * ${'$'} puts a literal dollar sign before date instead of starting a Kotlin template.
         * measurement is selected under three aliases with different weight arguments (asc order,
         * useStartingValue, default), each limited to 1.
         */
        fun document(): String  =
             "query ProfileDetailsQuery(${'$'}date: Date!) { me { name email videoWorkout { currentStreak longestStreak workoutsDone } firstMeasurement: measurement { weight(request: { limit: 1 order: asc } ) { unit value } } firstMeasurementSinceStartingDiet: measurement { weight(request: { limit: 1 useStartingValue: true } ) { unit value } } lastMeasurement: measurement { weight(request: { limit: 1 } ) { unit value } } goalWeight { unit value } diet { mode } hydrationDay(date: ${'$'}date) { goal { unit value } value { unit value } } achievements(achievedDateOrder: desc) { id name groupIdentifier thumbnailUrl isAchieved userAchievement { id seenAt createdAt } rule { rule datasource expectedValue } } } articleFeeds { id title slug teaser { markdown html } bigThumbUrl thumbUrl category { label { text color } } } }"
    }
    data class Data(
        val me: Me?,
        val articleFeeds: List<ArticleFeed?>?
    ) : Query.Data

    data class Me(
        val name: String?,
        val email: String?,
        val videoWorkout: VideoWorkout?,
        val firstMeasurement: FirstMeasurement?,
        val firstMeasurementSinceStartingDiet: FirstMeasurementSinceStartingDiet?,
        val lastMeasurement: LastMeasurement?,
        val goalWeight: GoalWeight?,
        val diet: Diet?,
        val hydrationDay: HydrationDay?,
        val achievements: List<Achievement>?
    )

    data class VideoWorkout(
        val currentStreak: Int?,
        val longestStreak: Int?,
        val workoutsDone: Int?
    )

    /**
     * Weight, Weight1 and Weight2 share a shape but stay separate, one per alias; either the list
     * or an element may be null.
     */
    data class FirstMeasurement(
        val weight: List<Weight?>?
    )

    data class Weight(
        val unit: String?,
        val value: Double?
    )

    data class FirstMeasurementSinceStartingDiet(
        val weight: List<Weight1?>?
    )

    data class Weight1(
        val unit: String?,
        val value: Double?
    )

    data class LastMeasurement(
        val weight: List<Weight2?>?
    )

    data class Weight2(
        val unit: String?,
        val value: Double?
    )

    data class GoalWeight(
        val unit: String?,
        val value: Double?
    )

    data class Diet(
        val mode: DietMode?
    )

    /**
     * goal and value are required, though Me.hydrationDay itself may be null.
     */
    data class HydrationDay(
        val goal: Goal,
        val value: Value
    )

    data class Goal(
        val unit: VolumeUnit?,
        val value: Double?
    )

    data class Value(
        val unit: VolumeUnit?,
        val value: Double?
    )

    /**
     * Entries come ordered by achievedDateOrder desc as requested; userAchievement is a nullable
     * list of nullable entries.
     */
    data class Achievement(
        val id: Int,
        val name: String,
        val groupIdentifier: String,
        val thumbnailUrl: String,
        val isAchieved: Boolean,
        val userAchievement: List<UserAchievement?>?,
        val rule: Rule
    )

    /**
     * seenAt may be null while createdAt is required.
     */
    data class UserAchievement(
        val id: Int,
        val seenAt: CustomScalarValue?,
        val createdAt: CustomScalarValue
    )

    data class Rule(
        val rule: AchievementRuleOperator,
        val datasource: AchievementDatasourceEnum,
        val expectedValue: String
    )

    /**
     * Every property here is nullable, as is each element of Data.articleFeeds.
     */
    data class ArticleFeed(
        val id: Int?,
        val title: String?,
        val slug: String?,
        val teaser: Teaser?,
        val bigThumbUrl: String?,
        val thumbUrl: String?,
        val category: Category?
    )

    data class Teaser(
        val markdown: String?,
        val html: String?
    )

    /**
     * category nests a label whose text and color may each be null.
     */
    data class Category(
        val label: Label?
    )

    data class Label(
        val text: String?,
        val color: String?
    )
}
