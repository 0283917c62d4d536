/*
 * Converts WorkoutDetailsByIdQuery.AudioCue to and from a JSON object with url, start and type.
 * type is read and written through ZoneEnumAdapter as an AudioTypeEnum. All three fields are
 * required when reading, and toJson writes them in the same order without the enclosing braces.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.enums.ZoneEnumAdapter
import app.graphql.queries.WorkoutDetailsByIdQuery
import app.model2.AudioTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoSourceAdapter : Adapter<WorkoutDetailsByIdQuery.AudioCue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDetailsByIdQuery.AudioCue {
        var url: String? = null
        var start: Int? = null
        var type: AudioTypeEnum? = null

        while (true) {
            // An AudioCue is built only once selectName reports no further listed field. A missing
            // url, start or type leaves its local null, and the matching !! throws
            // NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> start = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = ZoneEnumAdapter.fromJson(reader, customScalarAdapters)
                else ->  {
                    return WorkoutDetailsByIdQuery.AudioCue(
                        url = url!!,
                        start = start!!,
                        type = type!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDetailsByIdQuery.AudioCue) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("start")
        IntAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("type")
        ZoneEnumAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Declared after the methods, but as an object property it is initialized when the object is
     * first loaded, before either method can run. Its indexes 0, 1 and 2 are the when branches.
     */
    private val FIELD_NAMES = listOf("url", "start", "type")
}
