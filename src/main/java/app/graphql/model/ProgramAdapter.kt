/*
 * Converts a program's GraphQL response object to and from ProgramFragment. fromJson stores each
 * listed field in a local variable, in whatever order the reader yields the fields. It then builds
 * the fragment once, and fails if a required field never arrived. toJson writes every field back
 * in RESPONSE_NAMES order. Nested objects go through their own adapters, wrapped with obj,
 * nullable and list to match the shape of each field.
 */
package app.graphql.model

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import adapters.ProgramTypeAdapter
import adapters.enums.IdScalarAdapter
import adapters.enums.TagEnumAdapter
import app.model2.Difficulty
import app.model2.ProgramType
import app.model2.RestrictionsTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramAdapter : Adapter<ProgramFragment> {

    /**
     * The position of a name in this list is the index that selectName returns, and the when
     * branches in fromJson match on that index. Reordering or inserting a name therefore means
     * renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "description",
        "image",
        "type",
        "difficulty",
        "tags",
        "instructors",
        "filters",
        "minDaysPerWeek",
        "maxDaysPerWeek",
        "lengthWeeks",
        "averageDuration",
        "maxDurationSeconds",
        "restrictions",
        "equipment",
        "latestProgramConfig",
    )

    /**
     * Every local starts as null, so a field missing from the response can be detected at the end.
     * Each branch overwrites its variable, so a name repeated in the object keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramFragment {
        var programId: Int? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var type: ProgramType? = null
        var difficulty: Difficulty? = null
        var tags: List<ProgramFragment.Tag?>? = null
        var instructors: List<ProgramFragment.Instructor?>? = null
        var filters: List<ProgramFragment.Filter?>? = null
        var minDaysPerWeek: Int? = null
        var maxDaysPerWeek: Int?  = null
        var lengthWeeks: ProgramFragment.LengthWeeks? = null
        var averageDuration: Int? = null
        var maxDurationSeconds: Int? = null
        var restrictions:  RestrictionsTypeEnum? = null
        var equipment: List<ProgramFragment.Equipment?>? = null
        var latestProgramConfig: ProgramFragment.LatestProgramConfig? = null
        // The loop runs until selectName returns a value outside 0 to 16, which ends the read of
        // this object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> programId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> type = ProgramTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> difficulty = TagEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Tags, instructors, filters and equipment accept a null list or null entries.
                // obj(true) buffers each element object so that the element adapter can rewind it,
                // and TagNodeAdapter does this to read each tag a second time.
                6 -> tags = TagNodeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> instructors = InstructorAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                8 -> filters = FilterAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                9 -> minDaysPerWeek = IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> maxDaysPerWeek = IntAdapter.fromJson(reader, customScalarAdapters)
                // lengthWeeks has no nullable wrapper, so a JSON null here fails instead of
                // producing null.
                11 -> lengthWeeks = LengthWeeksAdapter.obj(true).fromJson(reader, customScalarAdapters)
                12 -> averageDuration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> maxDurationSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                14 -> restrictions = IdScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                15 -> equipment = EquipmentAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                16 -> latestProgramConfig = LatestProgramConfigAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! checks enforce the required fields. If id, name, description, image,
        // minDaysPerWeek, maxDaysPerWeek, lengthWeeks or maxDurationSeconds was never read, a
        // NullPointerException is thrown and no fragment is built. The other fields pass through
        // as null.
        return ProgramFragment(programId!!, name!!, description!!, image!!, type, difficulty, tags, instructors, filters, minDaysPerWeek!!, maxDaysPerWeek!!, lengthWeeks!!, averageDuration, maxDurationSeconds!!, restrictions, equipment, latestProgramConfig)
    }

    /**
     * Writes names and values in pairs without beginning or ending the object, so callers need the
     * obj wrapper to supply the braces. Every field is written, and the nullable adapters emit
     * null fields as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramFragment) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("image")
        StringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("type")
        ProgramTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("difficulty")
        TagEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.difficulty)
        writer.name("tags")
        TagNodeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("instructors")
        InstructorAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.instructors)
        writer.name("filters")
        FilterAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.filters)
        writer.name("minDaysPerWeek")
        IntAdapter.toJson(writer, customScalarAdapters, value.minDaysPerWeek)
        writer.name("maxDaysPerWeek")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxDaysPerWeek)
        writer.name("lengthWeeks")
        // Uses the same obj(true) wrapper as fromJson, so the output keeps the nested object shape
        // that the reader expects.
        LengthWeeksAdapter.obj(true).toJson(writer, customScalarAdapters, value.lengthWeeks)
        writer.name("averageDuration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageDuration)
        writer.name("maxDurationSeconds")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxDurationSeconds)
        writer.name("restrictions")
        IdScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.restrictions)
        writer.name("equipment")
        EquipmentAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.equipment)
        writer.name("latestProgramConfig")
        LatestProgramConfigAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestProgramConfig)
    }
}
