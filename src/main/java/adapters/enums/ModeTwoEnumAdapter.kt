/*
 * Turns ExerciseTypeEnum into its rawValue string when writing, and turns one string token back
 * into the enum through fromRawValue when reading.
 */
package adapters.enums

import app.model2.ExerciseTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ModeTwoEnumAdapter : Adapter<ExerciseTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExerciseTypeEnum {
        // The !! stops a null token before the lookup.
        return ExerciseTypeEnum.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExerciseTypeEnum) {
        writer.value(value.rawValue)
    }
}
