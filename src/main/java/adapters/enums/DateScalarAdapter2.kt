/*
 * Carries Weekday as a raw enum string in JSON; DayTimeInputAdapter calls this toJson to write the
 * day field of an AvailableDayType.
 */
package adapters.enums

import app.model2.Weekday
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateScalarAdapter2 : Adapter<Weekday> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Weekday {
        // Consumes exactly one string token, and the !! rejects a null one.
        return Weekday.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Weekday) {
        writer.value(value.rawValue)
    }
}
