/*
 * Converts the JSON object holding an activeProgram field to and from
 * ActiveProgramQuery.VideoWorkout. The nested object goes to TypenameAdapter through Apollo's
 * obj(true) and nullable() wrappers. fromJson reads field names until selectName reports no listed
 * field, and toJson writes the single pair back.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.ActiveProgramQuery
import com.apollographql.apollo3.api.Adapter

object ActiveProgramAdapter: Adapter<ActiveProgramQuery.VideoWorkout> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ActiveProgramQuery.VideoWorkout {
        var __activeProgram: ActiveProgramQuery.ActiveProgram? = null
        while (true) {
            // selectName yields 0 only for activeProgram, and any other result ends the loop. If
            // the field is absent or null, activeProgram stays null and VideoWorkout is built with
            // null.
            when (reader.selectName(ROOT_FIELD_NAMES)) {
                0 -> __activeProgram = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else ->  break
            }
        }
        return ActiveProgramQuery.VideoWorkout(
            activeProgram = __activeProgram,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ActiveProgramQuery.VideoWorkout) {
        writer.name("activeProgram")
        TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.activeProgram)
    }


    private val ROOT_FIELD_NAMES: List<String> = listOf("activeProgram")
}
