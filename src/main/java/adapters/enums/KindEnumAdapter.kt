/*
 * Maps WorkoutDifficulty to its raw string for the wire and back, looking the string up with
 * fromRawValue when a response is read.
 */
package adapters.enums

import app.model2.WorkoutDifficulty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KindEnumAdapter : Adapter<WorkoutDifficulty> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDifficulty {
        // The !! forbids a null token here.
        return WorkoutDifficulty.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDifficulty) {
        writer.value(value.rawValue)
    }
}
