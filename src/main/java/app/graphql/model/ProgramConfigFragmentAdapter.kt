/*
 * Reads and writes ProgramConfigFragment as fields inside a JSON object opened by the caller. Both
 * properties are optional, so parsing does not fail because a field is missing. Any field not seen
 * before the loop ends stays null.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramConfigFragmentAdapter : Adapter<ProgramConfigFragment> {

    private val RESPONSE_NAMES = listOf(
        "workoutDaysOfWeek",
        "intensity"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramConfigFragment {
        // These locals start as null and stay null for any field the object omits, and that null
        // becomes the property value directly.
        var workoutDaysOfWeek: Int? = null
        var intensity: String? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableIntAdapter and NullableStringAdapter are used here, unlike the IntAdapter and StringAdapter adapters in the other
                // fragments.
                0 -> workoutDaysOfWeek = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> intensity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here: an empty object yields ProgramConfigFragment(null, null), and
        // {"intensity":"high"} yields workoutDaysOfWeek = null.
        return ProgramConfigFragment(
            workoutDaysOfWeek = workoutDaysOfWeek,
            intensity = intensity
        )
    }

    /**
     * Both keys are written even when their values are null, because the nullable adapters emit
     * JSON null after the name instead of skipping it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramConfigFragment) {

        writer.name("workoutDaysOfWeek")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.workoutDaysOfWeek)
        writer.name("intensity")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.intensity)
    }
}
