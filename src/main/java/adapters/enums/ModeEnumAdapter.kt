/*
 * Reads and writes AchievementRuleOperator as a raw enum string; fromJson advances the reader by
 * one string token and toJson writes one value.
 */
package adapters.enums

import app.model2.AchievementRuleOperator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ModeEnumAdapter : Adapter<AchievementRuleOperator> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementRuleOperator {
        // The result is whatever fromRawValue returns for that text; a null token throws first.
        return AchievementRuleOperator.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementRuleOperator) {
        writer.value(value.rawValue)
    }
}
