/*
 * Writes an AvailableDayType input object as two fields, day as Weekday's raw string and time as
 * plain text, and refuses to read one.
 */
package adapters.enums

import com.apollographql.apollo3.api.StringAdapter
import app.model2.AvailableDayType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DayTimeInputAdapter : Adapter<AvailableDayType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableDayType {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableDayType) {
        // Only name/value pairs are emitted, so the caller must already have begun the enclosing
        // object; both fields are always written, day first.
        writer.name("day")
        DateScalarAdapter2.toJson(writer, customScalarAdapters, value.day)
        writer.name("time")
        StringAdapter.toJson(writer, customScalarAdapters, value.time)
    }
}
