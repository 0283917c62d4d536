/*
 * Carries AchievementDatasourceEnum over JSON as its raw string, with fromRawValue and rawValue as
 * the two directions of the mapping.
 */
package adapters.enums

import app.model2.AchievementDatasourceEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RatingEnumAdapter : Adapter<AchievementDatasourceEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementDatasourceEnum {
        // Exactly one token is consumed; a null string throws on the !! instead of being passed to
        // fromRawValue.
        return AchievementDatasourceEnum.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementDatasourceEnum) {
        writer.value(value.rawValue)
    }
}
