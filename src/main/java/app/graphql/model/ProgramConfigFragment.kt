package app.graphql.model

import j2.C_2

/**
 * Holds program settings; both fields may be null.
 */
data class ProgramConfigFragment(
    val workoutDaysOfWeek: Int?,
    val intensity: String?
) : C_2.a_2
