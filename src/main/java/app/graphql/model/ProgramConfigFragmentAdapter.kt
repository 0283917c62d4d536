package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Converts ProgramConfigFragment to and from its response object, allowing nulls for both fields.
 */
object ProgramConfigFragmentAdapter : b_2<ProgramConfigFragment> {

    private val RESPONSE_NAMES = listOf(
        "workoutDaysOfWeek",
        "intensity"
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): ProgramConfigFragment {
        var workoutDaysOfWeek: Int? = null
        var intensity: String? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // d_2.k and d_2.i are used here, unlike the d_2.b and d_2.a adapters in the other
                // fragments.
                0 -> workoutDaysOfWeek = d_2.k.b(reader, customScalarAdapters)
                1 -> intensity = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! here, so absent fields simply stay null.
        return ProgramConfigFragment(
            workoutDaysOfWeek = workoutDaysOfWeek,
            intensity = intensity
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: ProgramConfigFragment) {

        writer.i1("workoutDaysOfWeek")
        d_2.k.a(writer, customScalarAdapters, value.workoutDaysOfWeek)
        writer.i1("intensity")
        d_2.i.a(writer, customScalarAdapters, value.intensity)
    }
}
