/*
 * Converts LengthWeeksFragment to and from its two integer fields, minProgramLengthWeeks and
 * maxProgramLengthWeeks, inside a JSON object that the caller opens and closes. Both fields are
 * required, so reading fails unless each one appears before selectName returns something other
 * than 0 or 1.
 */
package app.graphql.model

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramLengthAdapter : Adapter<LengthWeeksFragment> {

    private val RESPONSE_NAMES = listOf(
        "minProgramLengthWeeks",
        "maxProgramLengthWeeks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LengthWeeksFragment {
        var minProgramLengthWeeks: Int? = null
        var maxProgramLengthWeeks: Int? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> minProgramLengthWeeks = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxProgramLengthWeeks = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing bound throws NullPointerException at its !!; for example
        // {"minProgramLengthWeeks":4} fails on maxProgramLengthWeeks. Both values are passed on
        // exactly as read.
        return LengthWeeksFragment(
            minProgramLengthWeeks = minProgramLengthWeeks!!,
            maxProgramLengthWeeks = maxProgramLengthWeeks!!
        )
    }

    /**
     * Writes min before max, matching the RESPONSE_NAMES order, so fromJson reading this output
     * sees index 0 and then index 1.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LengthWeeksFragment) {

        writer.name("minProgramLengthWeeks")
        IntAdapter.toJson(writer, customScalarAdapters, value.minProgramLengthWeeks)
        writer.name("maxProgramLengthWeeks")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxProgramLengthWeeks)
    }
}
