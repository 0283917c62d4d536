/*
 * Describes, as Apollo compiled selections, the fields the Program fragment asks for, built once
 * into the shared instance. The field, typed and spread helpers shorten the nesting. typed puts
 * __typename first and wraps the fields in an inline fragment on one type. spread does the same
 * for a list field. Only id and name are non-null, so every other field may come back null.
 */
package fragment

import app.model2.Difficulty
import app.model2.EquipmentSchema
import app.model2.FilterGroup
import app.model2.IntType
import app.model2.KeyValueType
import app.model2.ProgramConfigObjectType
import app.model2.ProgramFilterSchema
import app.model2.ProgramInstructorSchema
import app.model2.ProgramLengthSchema
import app.model2.ProgramTagSchema
import app.model2.ProgramType
import app.model2.StringType
import app.model2.TrainingRestrictionType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Compiled selections of ProgramFragment (on Program) with the fragments it spreads: TagFragment,
 * InstructorsFragment, FilterFragment, LengthWeeksFragment, EquipmentFragment and ProgramConfigFragment.
 */
class ProgramFields private constructor() {
    /**
     * Built when the shared instance is created. The helpers called here read no state, so calling
     * them during initialisation is sound. For example, spread("instructors",
     * ProgramInstructorSchema.schema, "ProgramInstructor", fields) gives instructors:
     * [ProgramInstructor] with selections __typename and ... on ProgramInstructor { id name image
     * position }. lengthWeeks and latestProgramConfig use typed directly, so each is a single
     * object, not a list. Tags' options is a list of key/value pairs with no __typename.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledNotNullType(IntType.type)).build(),
        CompiledField.Builder("name", CompiledNotNullType(StringType.type)).build(),
        CompiledField.Builder("description", StringType.type).build(),
        CompiledField.Builder("image", StringType.type).build(),
        CompiledField.Builder("type", ProgramType.type).build(),
        CompiledField.Builder("difficulty", Difficulty.type).build(),
        spread("tags", ProgramTagSchema.schema, "ProgramTag", listOf(
            field("name", StringType.type), field("id", IntType.type), field("identifier", StringType.type),
            field("position", IntType.type), field("icon", StringType.type), field("backgroundColor", StringType.type),
            CompiledField.Builder("options", CompiledListType(KeyValueType.type))
                .selections(listOf(field("key", StringType.type), field("value", StringType.type))).build(),
        )),
        spread("instructors", ProgramInstructorSchema.schema, "ProgramInstructor", listOf(
            field("id", IntType.type), field("name", StringType.type), field("image", StringType.type), field("position", IntType.type),
        )),
        spread("filters", ProgramFilterSchema.schema, "ProgramFilter", listOf(
            field("id", IntType.type), field("name", StringType.type), CompiledField.Builder("group", FilterGroup.type).build(),
        )),
        CompiledField.Builder("minDaysPerWeek", IntType.type).build(),
        CompiledField.Builder("maxDaysPerWeek", IntType.type).build(),
        CompiledField.Builder("lengthWeeks", ProgramLengthSchema.schema).selections(typed("ProgramLength", listOf(
            field("minProgramLengthWeeks", IntType.type), field("maxProgramLengthWeeks", IntType.type),
        ))).build(),
        CompiledField.Builder("averageDuration", IntType.type).build(),
        CompiledField.Builder("maxDurationSeconds", IntType.type).build(),
        CompiledField.Builder("restrictions", TrainingRestrictionType.type).build(),
        spread("equipment", EquipmentSchema.schema, "Equipment", listOf(
            field("id", IntType.type), field("name", StringType.type), field("icon", StringType.type), field("thumbnail", StringType.type),
        )),
        CompiledField.Builder("latestProgramConfig", ProgramConfigObjectType.getProgramConfigType()).selections(typed("ProgramConfig", listOf(
            CompiledField.Builder("workoutDaysOfWeek", IntType.type).build(),
            field("intensity", StringType.type),
        ))).build(),
    )

    /**
     * A leaf field with no sub-selections or arguments.
     */
    private fun field(name: String, type: com.apollographql.apollo3.api.CompiledType) = CompiledField.Builder(name, type).build()

    /**
     * The fragment's possible types are only the type condition itself, so the inline fragment
     * matches only that exact type.
     */
    private fun typed(typeCondition: String, fields: List<CompiledSelection>): List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledNotNullType(StringType.type)).build(),
        CompiledFragment.Builder(typeCondition, listOf(typeCondition)).selections(fields).build(),
    )

    /**
     * Wraps the named type in a list type, so the field is a list whose items get the typed
     * selections.
     */
    private fun spread(name: String, type: com.apollographql.apollo3.api.CompiledNamedType, typeCondition: String, fields: List<CompiledSelection>) =
        CompiledField.Builder(name, CompiledListType(type)).selections(typed(typeCondition, fields)).build()

    companion object {
        // JvmField exposes the single instance as a static field for Java callers.
        @JvmField
        val instance = ProgramFields()
    }
}
