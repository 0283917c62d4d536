/*
 * Reads and writes WorkoutDetailsByIdQuery.Equipment, which has four required fields: id, name,
 * icon and thumbnail. ExerciseAdapter3 uses it for each element of an exercise's equipment list,
 * inside obj(), so the braces are handled outside this adapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.graphql.queries.WorkoutDetailsByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter : Adapter<WorkoutDetailsByIdQuery.Equipment> {
    const val version = 8
    private val responseNames = listOf("id", "name", "icon", "thumbnail")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WorkoutDetailsByIdQuery.Equipment {
        var id: Int? = null
        var name: String? = null
        var icon: String? = null
        var thumbnail: String? = null
        // Fields may arrive in any order. If a name appears twice, the later value overwrites the
        // earlier one, because each case simply reassigns its variable.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the four fields is missing from the object, the `!!` throws here.
        return WorkoutDetailsByIdQuery.Equipment(
            id = id!!,
            name = name!!,
            icon = icon!!,
            thumbnail = thumbnail!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WorkoutDetailsByIdQuery.Equipment
    ) {
        // The output order is fixed, so re-encoding a decoded object can list the fields in a
        // different order than the original JSON did.
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("icon")
        StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("thumbnail")
        StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
