/*
 * Carries Answer as a raw enum string in JSON, reading via fromRawValue and writing rawValue.
 */
package adapters.enums

import app.model2.Answer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnitEnumAdapter : Adapter<Answer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Answer {
        // A null string from the reader throws on the !!, so no null Answer is returned.
        return Answer.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Answer) {
        writer.value(value.rawValue)
    }
}
