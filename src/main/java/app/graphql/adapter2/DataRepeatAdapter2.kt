/*
 * Apollo adapter for WorkoutDetailsByIdQuery's VideoClip. fromJson takes fields by name, in any
 * order, into nullable locals and stops at the first index outside 0 to 2. toJson writes all three
 * names back in a fixed order. The adapter chosen for each field decides which JSON nulls are
 * accepted, and both directions use the same adapters.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.queries.WorkoutDetailsByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps a video clip with required data and description and an optional repeat count.
 */
object DataRepeatAdapter2 : Adapter<WorkoutDetailsByIdQuery.VideoClip> {
    /**
     * selectName returns a position in this list, which the when branches below use, so the order
     * here and the branch numbers must change together.
     */
    private val RESPONSE_NAMES = listOf(
        "data",
        "repeat",
        "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDetailsByIdQuery.VideoClip {
        var data: List<String?>? = null
        var repeat: Int? = null
        var description: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list itself must be present, but individual entries may be null, e.g. ["a",
                // null] is kept as two entries.
                0 -> data = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                // NullableIntAdapter turns a JSON null into null as well, so repeat: null and a
                // missing repeat give the same clip.
                1 -> repeat = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter does not accept a JSON null, unlike the entries of data.
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing data or description throws here, and repeat stays null when absent.
        return WorkoutDetailsByIdQuery.VideoClip(
            data = data!!,
            repeat = repeat,
            description = description!!
        )
    }

    /**
     * repeat is written even when it is null, as a JSON null, so the output always has all three
     * names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDetailsByIdQuery.VideoClip) {
        writer.name("data")
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.data)
        writer.name("repeat")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.repeat)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
