package app.graphql.model

import com.apollographql.apollo3.api.Fragment

/**
 * fragment LengthWeeksFragment on ProgramLength { minProgramLengthWeeks maxProgramLengthWeeks }
 */
data class LengthWeeksFragment(
    val minProgramLengthWeeks: Int,
    val maxProgramLengthWeeks: Int
) : Fragment.Data
