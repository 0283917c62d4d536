/*
 * Apollo adapter for ProgramDetailsQuery's programDetails. fromJson reads five fields by name and
 * builds ProgramDetails, requiring only minDaysPerWeek; difficulty, workouts and both alternatives
 * may be absent or null. Nested values go to other adapters: TagEnumAdapter for difficulty,
 * ProgramSummaryAdapter for each workout, and TypedRefAdapter and AltTypedRefAdapter for the
 * alternatives. toJson uses the same adapter chains, so a written object reads back the same way.
 */
package app.graphql.adapter2

import adapters.enums.TagEnumAdapter
import app.graphql.queries.ProgramDetailsQuery
import app.model2.Difficulty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the programDetails object of ProgramDetailsQuery: its workouts and the two
 * alternatives, each read as __typename plus ProgramFragment (hence obj(true), which buffers the object).
 */
object ProgramAdapter2 : Adapter<ProgramDetailsQuery.ProgramDetails> {
    /**
     * Branch numbers are positions in this list, so the two must change together.
     */
    private val RESPONSE_NAMES = listOf("minDaysPerWeek", "difficulty", "workouts", "alternativeEasierProgram", "alternativeHarderProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramDetailsQuery.ProgramDetails {
        var minDaysPerWeek: Int? = null
        var difficulty: Difficulty? = null
        var workouts: List<ProgramDetailsQuery.Workout>? = null
        var alternativeEasierProgram: ProgramDetailsQuery.AlternativeEasierProgram? = null
        var alternativeHarderProgram: ProgramDetailsQuery.AlternativeHarderProgram? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> minDaysPerWeek = IntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets difficulty be a JSON null; without it, a null would reach
                // TagEnumAdapter.
                1 -> difficulty = TagEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Read the chain inside out: obj() reads one workout, list() reads an array of
                // them, and nullable() lets the whole array be null. With no nullable() between
                // obj() and list(), each entry must be an object.
                2 -> workouts = ProgramSummaryAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> alternativeEasierProgram = TypedRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> alternativeHarderProgram = AltTypedRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only minDaysPerWeek has !!, so a response without it throws here and yields no
        // ProgramDetails.
        return ProgramDetailsQuery.ProgramDetails(
            minDaysPerWeek = minDaysPerWeek!!,
            difficulty = difficulty,
            workouts = workouts,
            alternativeEasierProgram = alternativeEasierProgram,
            alternativeHarderProgram = alternativeHarderProgram
        )
    }

    /**
     * Null fields are still written, each as a JSON null under its name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramDetailsQuery.ProgramDetails) {
        writer.name("minDaysPerWeek")
        IntAdapter.toJson(writer, customScalarAdapters, value.minDaysPerWeek)
        writer.name("difficulty")
        TagEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.difficulty)
        writer.name("workouts")
        ProgramSummaryAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.workouts)
        writer.name("alternativeEasierProgram")
        TypedRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.alternativeEasierProgram)
        writer.name("alternativeHarderProgram")
        AltTypedRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.alternativeHarderProgram)
    }
}
