/*
 * Converts an achievement rule object into ProfileDetailsQuery.Rule and back. The object holds an
 * operator, a datasource and an expected value kept as a string. All three fields are required, so
 * only non-null adapters are used, and the constructor call asserts that each field was read.
 */
package app.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RuleAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.Rule> {
    private val RESPONSE_NAMES = listOf<String>(
      "rule",
      "datasource",
      "expectedValue",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Rule {
      var _rule: app.model2.AchievementRuleOperator? = null
      var _datasource: app.model2.AchievementDatasourceEnum? = null
      var _expectedValue: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ModeEnumAdapter yields app.model2.AchievementRuleOperator and RatingEnumAdapter yields
          // app.model2.AchievementDatasourceEnum, as the local types show. Neither is wrapped in
          // nullable(), so a JSON null here fails the read.
          0 -> _rule = adapters.enums.ModeEnumAdapter.fromJson(reader, customScalarAdapters)
          1 -> _datasource = adapters.enums.RatingEnumAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is not nullable, so a JSON null for expectedValue makes the read fail
          // instead of being stored.
          2 -> _expectedValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its local null, and the !! then throws a
      // NullPointerException.
      return ProfileDetailsQuery.Rule(
        rule = _rule!!,
        datasource = _datasource!!,
        expectedValue = _expectedValue!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Rule) {
      writer.name("rule")
      adapters.enums.ModeEnumAdapter.toJson(writer, customScalarAdapters, value.rule)
      writer.name("datasource")
      adapters.enums.RatingEnumAdapter.toJson(writer, customScalarAdapters, value.datasource)
      writer.name("expectedValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.expectedValue)
    }
}
