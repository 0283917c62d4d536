package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Reads and writes LengthWeeksFragment under the minProgramLengthWeeks and maxProgramLengthWeeks
 * keys.
 */
object ProgramLengthAdapter : b_2<LengthWeeksFragment> {

    /**
     * Index 0 is the minimum and index 1 the maximum; swapping them would swap the values.
     */
    private val RESPONSE_NAMES = listOf(
        "minProgramLengthWeeks",
        "maxProgramLengthWeeks"
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): LengthWeeksFragment {
        var minProgramLengthWeeks: Int? = null
        var maxProgramLengthWeeks: Int? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> minProgramLengthWeeks = d_2.b.b(reader, customScalarAdapters)
                1 -> maxProgramLengthWeeks = d_2.b.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both bounds are required; the two values are not checked against each other.
        return LengthWeeksFragment(
            minProgramLengthWeeks = minProgramLengthWeeks!!,
            maxProgramLengthWeeks = maxProgramLengthWeeks!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: LengthWeeksFragment) {

        writer.i1("minProgramLengthWeeks")
        d_2.b.a(writer, customScalarAdapters, value.minProgramLengthWeeks)
        writer.i1("maxProgramLengthWeeks")
        d_2.b.a(writer, customScalarAdapters, value.maxProgramLengthWeeks)
    }
}
