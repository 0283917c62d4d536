package app.graphql.adapter2

import app.graphql.queries.ActiveProgramQuery
import j2.Adapter
import j2.Adapters

/**
 * Maps the single root field "activeProgram" to and from ActiveProgramVideoWorkout. Its nested
 * object is parsed by TypenameAdapter with the buffered flag set to true.
 */
object ActiveProgramAdapter: Adapter<ActiveProgramQuery.ActiveProgramVideoWorkout> {
    override fun fromJson(reader: n2.JsonReader, customScalarAdapters: j2.CustomScalarAdapters): ActiveProgramQuery.ActiveProgramVideoWorkout {
        var __activeProgram: ActiveProgramQuery.ActiveProgram? = null
        while (true) {
            // selectName returns the index of the next key in ROOT_FIELD_NAMES. Any other result
            // ends the loop, including the end of the object.
            when (reader.selectName(ROOT_FIELD_NAMES)) {
                // A JSON null or an absent key both leave activeProgram as null.
                0 -> __activeProgram = Adapters.nullable(Adapters.obj(TypenameAdapter, true)).fromJson(reader, customScalarAdapters)
                else ->  break
            }
        }
        return ActiveProgramQuery.ActiveProgramVideoWorkout(
            activeProgram = __activeProgram,
        )
    }

    override fun toJson(writer: n2.JsonWriter, customScalarAdapters: j2.CustomScalarAdapters, value: ActiveProgramQuery.ActiveProgramVideoWorkout) {
        writer.name("activeProgram")
        Adapters.nullable(Adapters.obj(TypenameAdapter, true)).toJson(writer, customScalarAdapters, value.activeProgram)
    }


    /**
     * Index 0 here must match the branch numbered 0 in fromJson.
     */
    private val ROOT_FIELD_NAMES: List<String> = listOf("activeProgram")
}
