/*
 * Converts one category object of ProgramsQuery between JSON and ProgramsQuery.Category, with id,
 * name and hasRecommended required and appearance and programs optional. fromJson gathers fields
 * by name into locals before construction. toJson writes them back in the order of RESPONSE_NAMES,
 * delegating the nested appearance object and the program list to other adapters.
 */
package app.graphql.adapter2

import app.graphql.queries.ProgramsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramSectionAdapter : Adapter<ProgramsQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramsQuery.Category {
      var id: Int? = null
      var name: String? = null
      var appearance: ProgramsQuery.Appearance? = null
      var programs: List<ProgramsQuery.Program2?>? = null
      var hasRecommended: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> appearance = StyleSizeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each program is read as a buffered object, may
          // be null, sits in a list, and the whole list may be null, giving List<Program2?>?.
          3 -> programs = TypenameValueAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> hasRecommended = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, name or hasRecommended makes the matching !! throw NullPointerException; a
      // missing appearance or programs just stays null.
      return ProgramsQuery.Category(
        id = id!!,
        name = name!!,
        appearance = appearance,
        programs = programs,
        hasRecommended = hasRecommended!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramsQuery.Category) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("appearance")
      StyleSizeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appearance)

      writer.name("programs")
      TypenameValueAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.programs)

      writer.name("hasRecommended")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasRecommended)
    }

    /**
     * Indexes here must match the when branches in fromJson, e.g. 3 selects programs.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "appearance", "programs", "hasRecommended")
  }
