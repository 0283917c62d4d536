/*
 * Declares the achievements operation for Apollo. It supplies the document text and its id, writes
 * no variables, and parses the response into Data through MeAchievements. Its root field is built
 * from AchievementsQuerySelections under data. Data nests Me, its Achievement list, each
 * achievement's user records (AchievementSeen) and its Rule, following the document's field order.
 */
package achievements.type

import achievements.MeAchievements
import achievements.selections.AchievementsQuerySelections
import app.model2.AchievementDatasourceEnum
import app.model2.AchievementRuleOperator
import app.model2.QuerySchema
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The user's achievements with their rule and the user's record of each (when achieved, when seen).
 * The operation takes no arguments, so one instance serves every call.
 */
class AchievementsQuery : Query<AchievementsQuery.Data> {
    // SHA-256 of DOCUMENT, as Apollo computes operation ids
    override fun id(): String = "7d8e905a37aa32f2a957b32bd348afe778a9b113fcef8d6d72a7d22387835009"

    override fun document(): String = DOCUMENT

    override fun name(): String = "achievements"

    /**
     * Empty because the document declares no variables, so nothing is written into the variables
     * object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Parsing of Data is delegated to MeAchievements, wrapped as an object adapter.
     */
    override fun adapter(): Adapter<Data> = MeAchievements.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.schema)
        .selections(AchievementsQuerySelections.selections)
        .build()

    /**
     * Any two instances are equal and share a hash code, since the query has no fields that could
     * differ.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class
    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val me: Me?
    ) : Query.Data

    /**
     * The list as a whole may be null, but its entries are non-null, per the selections.
     */
    data class Me(
        val achievements: List<Achievement>?
    )

    data class Achievement(
        val id: Int,
        val groupIdentifier: String,
        val name: String,
        val description: String,
        val achievedMessage: String,
        val thumbnailUrl: String,
        val imageUrl: String,
        val isAchieved: Boolean,
        val userAchievement: List<AchievementSeen?>?,
        val rule: Rule
    )

    /**
     * Both timestamps are kept as CustomScalarValue rather than parsed dates; only seenAt may be
     * null.
     */
    data class AchievementSeen(
        val id: Int,
        val seenAt: CustomScalarValue?,
        val createdAt: CustomScalarValue
    )

    /**
     * Pairs an operator and a datasource with an expected value kept as text.
     */
    data class Rule(
        val rule: AchievementRuleOperator,
        val datasource: AchievementDatasourceEnum,
        val expectedValue: String
    )

    companion object {
        /**
         * Must match AchievementsQuerySelections and the achievements adapters.
         */
        const val DOCUMENT: String =
            "query achievements { me { achievements { id groupIdentifier name description achievedMessage thumbnailUrl imageUrl isAchieved userAchievement { id seenAt createdAt } rule { rule datasource expectedValue } } } }"
    }
}
