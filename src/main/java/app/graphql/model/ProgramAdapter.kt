package app.graphql.model

import adapters.enums.EnumAdapter
import adapters.enums.IdScalarAdapter
import adapters.enums.TagEnumAdapter
import app.model2.Difficulty
import app.model2.ProgramType
import app.model2.RestrictionsTypeEnum
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Reads and writes a program object field by field, with the field order fixed by RESPONSE_NAMES.
 */
object ProgramAdapter : b_2<ProgramFragment> {

    /**
     * The position of each name is the index that Y0 returns, so reordering this list changes
     * which branch in b handles which field.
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
     * Fields can arrive in any order, and each one is held in a nullable local until the object
     * ends. A field that appears twice keeps its last value.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): ProgramFragment {
        var programId: Int? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var type: ProgramType? = null
        var difficulty: Difficulty? = null
        var tags: List<ProgramFragment.Tag?>? = null
        var instructors: List<Instructor?>? = null
        var filters: List<Filter?>? = null
        var minDaysPerWeek: Int? = null
        var maxDaysPerWeek: Int?  = null
        var lengthWeeks: ProgramFragment.LengthWeeks? = null
        var averageDuration: Int? = null
        var maxDurationSeconds: Int? = null
        var restrictions:  RestrictionsTypeEnum? = null
        var equipment: List<EquipmentFragment?>? = null
        var latestProgramConfig: ProgramFragment.LatestProgramConfig? = null
        // The loop stops when Y0 returns an index outside the branches below, which ends this
        // object.
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> programId = d_2.b.b(reader, customScalarAdapters)
                1 -> name = d_2.a.b(reader, customScalarAdapters)
                2 -> description = d_2.a.b(reader, customScalarAdapters)
                3 -> image = d_2.a.b(reader, customScalarAdapters)
                4 -> type = d_2.b(EnumAdapter).b(reader, customScalarAdapters)
                5 -> difficulty = d_2.b(TagEnumAdapter).b(reader, customScalarAdapters)
                // The list and its items are both nullable. Each item is read as a whole nested
                // object by TagNodeAdapter.
                6 -> tags = d_2.b(d_2.a(d_2.b(d_2.c(TagNodeAdapter, true)))).b(reader, customScalarAdapters)
                7 -> instructors = d_2.b(d_2.a(d_2.b(d_2.c(InstructorAdapter, true)))).b(reader, customScalarAdapters)
                8 -> filters = d_2.b(d_2.a(d_2.b(d_2.c(FilterAdapter, true)))).b(reader, customScalarAdapters)
                9 -> minDaysPerWeek = d_2.b.b(reader, customScalarAdapters)
                10 -> maxDaysPerWeek = d_2.b.b(reader, customScalarAdapters)
                // lengthWeeks is read without a null wrapper, so it must be present and non-null.
                11 -> lengthWeeks = d_2.c(LengthWeeksAdapter, true).b(reader, customScalarAdapters)
                12 -> averageDuration = d_2.k.b(reader, customScalarAdapters)
                13 -> maxDurationSeconds = d_2.b.b(reader, customScalarAdapters)
                14 -> restrictions = d_2.b(IdScalarAdapter).b(reader, customScalarAdapters)
                15 -> equipment = d_2.b(d_2.a(d_2.b(d_2.c(EquipmentAdapter, true)))).b(reader, customScalarAdapters)
                16 -> latestProgramConfig = d_2.b(d_2.c(LatestProgramConfigAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of these required fields is missing, the !! throws a NullPointerException. The
        // other fields stay null when they are absent.
        return ProgramFragment(programId!!, name!!, description!!, image!!, type, difficulty, tags, instructors, filters, minDaysPerWeek!!, maxDaysPerWeek!!, lengthWeeks!!, averageDuration, maxDurationSeconds!!, restrictions, equipment, latestProgramConfig)
    }

    /**
     * Writes every field, including null ones, in the same order as RESPONSE_NAMES. The adapter
     * used for each field matches the one b uses.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: ProgramFragment) {
        writer.i1("id")
        d_2.b.a(writer, customScalarAdapters, value.programId)
        writer.i1("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.i1("description")
        d_2.a.a(writer, customScalarAdapters, value.description)
        writer.i1("image")
        d_2.a.a(writer, customScalarAdapters, value.image)
        writer.i1("type")
        d_2.b(EnumAdapter).a(writer, customScalarAdapters, value.type)
        writer.i1("difficulty")
        d_2.b(TagEnumAdapter).a(writer, customScalarAdapters, value.difficulty)
        writer.i1("tags")
        d_2.b(d_2.a(d_2.b(d_2.c(TagNodeAdapter, true)))).a(writer, customScalarAdapters, value.tags)
        writer.i1("instructors")
        d_2.b(d_2.a(d_2.b(d_2.c(InstructorAdapter, true)))).a(writer, customScalarAdapters, value.instructors)
        writer.i1("filters")
        d_2.b(d_2.a(d_2.b(d_2.c(FilterAdapter, true)))).a(writer, customScalarAdapters, value.filters)
        writer.i1("minDaysPerWeek")
        d_2.b.a(writer, customScalarAdapters, value.minDaysPerWeek)
        writer.i1("maxDaysPerWeek")
        d_2.b.a(writer, customScalarAdapters, value.maxDaysPerWeek)
        writer.i1("lengthWeeks")
        d_2.c(LengthWeeksAdapter, true).a(writer, customScalarAdapters, value.lengthWeeks)
        writer.i1("averageDuration")
        d_2.k.a(writer, customScalarAdapters, value.averageDuration)
        writer.i1("maxDurationSeconds")
        d_2.b.a(writer, customScalarAdapters, value.maxDurationSeconds)
        writer.i1("restrictions")
        d_2.b(IdScalarAdapter).a(writer, customScalarAdapters, value.restrictions)
        writer.i1("equipment")
        d_2.b(d_2.a(d_2.b(d_2.c(EquipmentAdapter, true)))).a(writer, customScalarAdapters, value.equipment)
        writer.i1("latestProgramConfig")
        d_2.b(d_2.c(LatestProgramConfigAdapter, true)).a(writer, customScalarAdapters, value.latestProgramConfig)
    }
}
