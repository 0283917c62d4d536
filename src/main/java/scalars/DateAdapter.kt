/*
 * Converts a date scalar between JSON strings and CustomScalarValue. Both directions share one
 * SimpleDateFormat built from the given pattern, the default locale and an optional time zone, so
 * a written value is formatted with the same pattern that parsing expects.
 */
package scalars

import app.mutation.CustomScalarValue
import logging.Logger
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DateAdapter(
    pattern: String,
    timeZone: String? = null
) : Adapter<CustomScalarValue> {
    private val formatter = SimpleDateFormat(pattern, Locale.getDefault())

    init {
        // With no zone name given, the formatter keeps the JVM's default time zone.
        if (timeZone != null)
            formatter.timeZone = TimeZone.getTimeZone(timeZone)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomScalarValue {
        return runCatching {
            val formatted = formatter.parse(reader.nextString())
            CustomScalarValue(formatted)
        }.getOrElse { e ->
            Logger.e(e, "Failed at decoding CustomTypeValue<*> to Date")

            // A string that fails to parse is logged and decoded as the current moment, so the
            // caller gets a value instead of an exception.
            CustomScalarValue(Calendar.getInstance().time)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomScalarValue) {
        val formatted = formatter.format(value.date)
        writer.value(formatted)
    }

}
