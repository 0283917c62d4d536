/*
 * Converts between a JSON object and WorkoutDetailsByIdQuery.Audio2, whose four fields id, title,
 * url and type are all required. fromJson gathers the values into local variables in whatever
 * order the fields arrive and then builds the object. toJson writes the fields back in a fixed
 * order. Neither method reads or writes the object's braces, so a caller such as an obj() wrapper
 * must supply them.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.ProgramAssetTypeEnumAdapter
import app.graphql.queries.WorkoutDetailsByIdQuery
import app.model2.ProgramAssetTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AltMediaLinkAdapter : Adapter<WorkoutDetailsByIdQuery.Audio2> {
    const val version = 8
    /**
     * Each position in this list is the index that selectName returns and that the when in
     * fromJson matches against, so names and cases must stay in step.
     */
    private val responseNames = listOf("id", "title", "url", "type")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WorkoutDetailsByIdQuery.Audio2 {
        var id: Int? = null
        var title: String? = null
        var url: String? = null
        var type: ProgramAssetTypeEnum? = null
        // The loop ends once selectName returns a value outside 0..3, which happens when the
        // object has no more fields. For example, {"url":"u","id":7,...} yields 2 and then 0, so
        // the order of the fields does not matter.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = ProgramAssetTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field missing from the response leaves its variable null, and the `!!` here then
        // throws a NullPointerException.
        return WorkoutDetailsByIdQuery.Audio2(
            id = id!!,
            title = title!!,
            url = url!!,
            type = type!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WorkoutDetailsByIdQuery.Audio2
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("type")
        ProgramAssetTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
