package app.adapters2

import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Apollo compatible type adapter to decode a date String that follow a pattern to a Date instance.
 * More information about the pattern can be found in the SimpleDateFormat API
 *
 * @param [pattern] must be valid SimpleDateFormat pattern
 * @param [timeZoneId] optional time zone id applied to the formatter.
 * see [TimeZone.getAvailableIDs] for more information.
 * */
class DatePatternAdapter(private val pattern: String, private val timeZoneId: String? = null) : Adapter<CustomScalarValue> {

    /**
     * A fresh formatter is built on every call because SimpleDateFormat keeps mutable state and
     * must not be shared between threads. The locale is fixed, so digits stay ASCII whatever the
     * device's locale.
     */
    private fun createFormat() = SimpleDateFormat(pattern, Locale.US).apply {
        // With no id, the JVM default zone applies. An unknown id makes TimeZone.getTimeZone
        // return GMT rather than fail.
        timeZoneId?.also { timeZone = TimeZone.getTimeZone(it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomScalarValue) = writeDate(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomScalarValue {
        return try {
            CustomScalarValue(createFormat().parse(reader.nextString()))
        }catch (e: Throwable) {
            Timber.e(e, "Failed at decoding CustomTypeValue<*> to Date")
            // A value that can't be read or parsed fails the response, rather than reading as the current time
            throw e
        }
    }

    /**
     *  Writes the Date value as a String value in a JSON writer
     */
    fun writeDate(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomScalarValue) {
        // Written with the same pattern and zone that fromJson parses with, so output in that
        // pattern reads back.
        writer.value(createFormat().format(value.date))
    }
}
