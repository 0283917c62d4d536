/*
 * Converts an achievement rule between JSON and AchievementsQuery.Rule, which has three fields,
 * all required on read. The Achievement adapter uses it through Rule.obj(), which supplies the
 * surrounding object braces. The two enum values are read and written by ModeEnumAdapter and
 * RatingEnumAdapter, and their results are stored in the rule and datasource properties.
 */
package achievements

import achievements.type.AchievementsQuery
import adapters.enums.ModeEnumAdapter
import adapters.enums.RatingEnumAdapter
import app.model2.AchievementDatasourceEnum
import app.model2.AchievementRuleOperator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Rule : Adapter<AchievementsQuery.Rule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsQuery.Rule {
        var _rule: AchievementRuleOperator? = null
        var _datasource: AchievementDatasourceEnum? = null
        var _expectedValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _rule = ModeEnumAdapter.fromJson(reader, customScalarAdapters)
                1 -> _datasource = RatingEnumAdapter.fromJson(reader, customScalarAdapters)
                2 -> _expectedValue = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If rule, datasource or expectedValue never appeared before the loop ended, the matching
        // !! throws NullPointerException.
        return AchievementsQuery.Rule(
            rule = _rule!!,
            datasource = _datasource!!,
            expectedValue = _expectedValue!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementsQuery.Rule) {
        writer.name("rule")
        ModeEnumAdapter.toJson(writer, customScalarAdapters, value.rule)
        writer.name("datasource")
        RatingEnumAdapter.toJson(writer, customScalarAdapters, value.datasource)
        writer.name("expectedValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.expectedValue)
    }

    /**
     * Indexes 0 to 2 here must match the when branches above and the order in which toJson writes.
     */
    private val RESPONSE_NAMES = listOf("rule", "datasource", "expectedValue")
}
